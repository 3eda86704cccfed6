// Stand-in for Firebase Crashlytics' settings-version-3 transform.
package settingsv3;

import org.json.JSONObject;

import services.SettingsEnvironment;
import settings.Settings;
import settings.SettingsTransform;

public final class SettingsV3Transform implements SettingsTransform {
    @Override
    public Settings parse(SettingsEnvironment environment, JSONObject json) {
        // Ignores json, unlike Crashlytics, which parses it.
        return new Settings();
    }
}
