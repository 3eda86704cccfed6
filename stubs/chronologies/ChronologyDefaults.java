// Stand-in for Joda-Time's ISOChronology.getInstance() (ISO chronology in the default zone).
package chronologies;

import java.util.TimeZone;

import timebase.PopupHolder;

public final class ChronologyDefaults {
    private ChronologyDefaults() {
    }

    public static PopupHolder getDefault() {
        return new PopupHolder(TimeZone.getDefault());
    }
}
