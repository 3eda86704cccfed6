/*
 * Immutable display options for an event view: a time mode, a location flag and a line limit. The
 * context constructor takes the horizontal key set from DisplayPreferencesFragment in landscape
 * and the vertical set otherwise, then reads all three values from the calendar preferences. The
 * copy constructor keeps the location flag and the line limit but always sets the time mode to 1.
 */
package app.calendar;

import enums.IntEnums;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

public final class EventViewSettings {
    
    public final int timeMode;
    public final boolean showLocation;
    public final int maxLines;
    
    public EventViewSettings(final int timeMode, final int maxLines, final boolean showLocation) {
        super();
        this.timeMode = timeMode;
        this.showLocation = showLocation;
        this.maxLines = maxLines;
    }
    
    public EventViewSettings(final EventViewSettings duplicate) {
        super();
        this.timeMode = 1;
        this.showLocation = duplicate.showLocation;
        this.maxLines = duplicate.maxLines;
    }
    
    /**
     * Constructs a new {@link EventViewSettings} object loaded with settings.
     *
     * @param context to get preferences from
     */
    public EventViewSettings(final Context context) {
        super();
        final String timeModeDefault, maxLinesDefault;
        final SharedPreferences prefs = CalendarPreferencesFragment.getCalendarPreferences(context);
        final DisplayPrefKeys prefNames;
        if (context.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            prefNames = DisplayPreferencesFragment.HORIZONTAL_PREFS;
        } else {
            prefNames = DisplayPreferencesFragment.VERTICAL_PREFS;
        }
        // The default time mode text is "4" when the boolean resource is true and "0" otherwise.
        timeModeDefault = String.valueOf(context.getResources()
                                                 .getBoolean(2131034126) ? 4 : 0);
        maxLinesDefault = "7";
        // Get the preference strings
        String timeModePref = prefs.getString(prefNames.timeKey, timeModeDefault);
        // The stored text is parsed and used as an index into IntEnums.values(5), so "4" selects
        // the element at index 4.
        this.timeMode = IntEnums.values(5)[Integer.parseInt(timeModePref)];
        this.showLocation = prefs.getBoolean(prefNames.locationKey, false);
        timeModePref = prefs.getString(prefNames.linesKey, maxLinesDefault);
        int maxLinesValue;
        try {
            // Unparsable text such as "abc" falls back to 7, the same value as the default.
            maxLinesValue = Integer.parseInt(timeModePref);
        } catch (NumberFormatException e) {
            maxLinesValue = 7;
        }
        this.maxLines = maxLinesValue;
    }
    
}
