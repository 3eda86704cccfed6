// Stand-in for Joda-Time's ISOChronology.getInstance() (ISO chronology in the default zone).
package chronologies;

import java.util.TimeZone;

import timebase.Chronology;

public final class ChronologyDefaults {
    private ChronologyDefaults() {
    }

    public static Chronology getDefault() {
        return new Chronology(TimeZone.getDefault());
    }
}
