/*
 * Gives date-like subclasses equality and hashing over three fields. Every method casts this to
 * LocalDate, so only LocalDate instances can use them. Both equals and hashCode walk indices 0 to
 * 2, combining each value with its field type from the chronology, and then fold in the chronology
 * itself.
 */
package app.time;

import com.google.android.gms.internal.ads.LB;

import timefields.DateTimeFieldType;
import timefields.LocalDate;
import timefields.StandardFieldType;

import timebase.Chronology;

public abstract class AbstractInterval implements Comparable {

    public AbstractInterval() {
        super();
    }

    /**
     * Assumes this is a LocalDate. Only indices 0, 1 and 2 (year, month, day) are valid, and
     * any other index throws IndexOutOfBoundsException.
     */
    public final DateTimeFieldType getFieldByIndex(int index) {
        Chronology iChronology = ((LocalDate)this).chronology;
        switch (index) {
            case 0: {
                return iChronology.yearField().getType();
            }
            case 1: {
                return iChronology.monthField().getType();
            }
            case 2: {
                return iChronology.dayField().getType();
            }
        }
        throw new IndexOutOfBoundsException(
                LB.j(index, "Invalid index: "));
    }


    @Override
    public boolean equals(Object readableDuration) {
        if (this == readableDuration) {
            return true;
        }
        if (readableDuration instanceof AbstractInterval) {
            AbstractInterval other = (AbstractInterval) readableDuration;
            for (int i = 0; i < 3; i++) {
                // Values and field types must match at all three indices before chronologies are
                // compared; the other object is also cast to LocalDate.
                if (((LocalDate)this).getValue(i) != ((LocalDate)other).getValue(i)
                        || getFieldByIndex(i)
                        != other.getFieldByIndex(i)) {
                    return false;
                }
            }
            Chronology chronology = ((LocalDate)this).chronology;
            Chronology otherChronology = ((LocalDate)other).chronology;
            // The same reference, including both being null, counts as equal; a single null
            // chronology makes them unequal.
            if (chronology == otherChronology) {
                return true;
            }
            if (chronology != null && otherChronology != null) {
                return chronology.equals(otherChronology);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeded with 157 and mixed with multiplier 23 at each step; the first step gives 23*157 =
        // 3611 plus the year value, and each field type adds a single bit taken from its ordinal.
        int hash = 157;
        for (int i = 0; i < 3; i++) {
            hash = 23 * hash + ((LocalDate)this).getValue(i);
            hash = 23 * hash + (1 << ((StandardFieldType) getFieldByIndex(i)).ordinal);
        }
        hash += ((LocalDate)this).chronology.hashCode();
        return hash;
    }

    private static final long serialVersionUID = 276453175381783L;

    public AbstractInterval(int i) {
    }
}
