// Stand-in for Firebase Crashlytics' SettingsJsonTransform.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import services.SettingsEnvironment;

public interface SettingsTransform {
    Settings parse(SettingsEnvironment environment, JSONObject json) throws JSONException;
}
