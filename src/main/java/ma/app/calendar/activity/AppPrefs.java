package ma.app.calendar.activity;

import android.content.SharedPreferences;

/** The "AppPreferences" file for screens that read it without a PreferenceStore; set by each PreferenceStore. */
public final class AppPrefs {
    /**
     * Null until a PreferenceStore has been created.
     */
    public static SharedPreferences prefs;

    private AppPrefs() {
    }
}
