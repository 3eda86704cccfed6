/*
 * Holds the time, location and line-count preference keys for horizontal and vertical layouts,
 * which EventViewSettings picks by orientation; the fragment adds no preferences of its own.
 */
package app.calendar;

import android.os.Bundle;

import preference.BasePreferenceFragment;

public class DisplayPreferencesFragment extends BasePreferenceFragment {
    
    public static final DisplayPrefKeys HORIZONTAL_PREFS = new DisplayPrefKeys("pref_display_time_horizontal",
            "pref_display_location_horizontal", "pref_number_of_lines_horizontal");
    public static final DisplayPrefKeys VERTICAL_PREFS = new DisplayPrefKeys("pref_display_time_vertical",
            "pref_display_location_vertical", "pref_number_of_lines_vertical");
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }
    
    @Override
    public final void onCreatePreferences() {
    }
}
