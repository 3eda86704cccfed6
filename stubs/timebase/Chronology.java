// Stand-in for Joda-Time's Chronology (ISO calendar in one time zone).
package timebase;

import java.util.TimeZone;

import timefields.DateTimeFieldType;
import timefields.StandardFieldType;

public class Chronology {
    public final TimeZone zone;

    public Chronology(TimeZone zone) {
        this.zone = zone;
    }

    public Field yearField() {
        return new Field(StandardFieldType.YEAR);
    }

    public Field monthField() {
        return new Field(StandardFieldType.MONTH_OF_YEAR);
    }

    public Field dayField() {
        return new Field(StandardFieldType.DAY_OF_MONTH);
    }

    public Chronology withUtc() {
        return "UTC".equals(zone.getID()) ? this : new Chronology(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Chronology && zone.getID().equals(((Chronology) other).zone.getID());
    }

    @Override
    public int hashCode() {
        return zone.getID().hashCode();
    }

    /** Stand-in for Joda-Time's DateTimeField. */
    public static final class Field {
        /**
         * Holds only its type; Joda's fields also read and set values in millis.
         */
        public final DateTimeFieldType type;

        public Field(DateTimeFieldType type) {
            this.type = type;
        }

        public DateTimeFieldType getType() {
            return type;
        }
    }
}
