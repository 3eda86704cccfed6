/*
 * Opens the private "AppPreferences" file and keeps one editor for it. The constructor also stores
 * the SharedPreferences in the static AppPrefs.prefs, so each new instance overwrites that field.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import ma.app.calendar.activity.AppPrefs;

/** The app's one preference file, "AppPreferences"; also published as AppPrefs.prefs. */
public class PreferenceStore {
    public static final String FILE = "AppPreferences";

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        editor = preferences.edit();
        AppPrefs.prefs = preferences;
    }
}
