// Stand-in for Firebase Crashlytics' default settings transform.
package settingsfallback;

import org.json.JSONObject;

import services.SettingsEnvironment;
import settings.Settings;
import settings.SettingsTransform;

public final class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public Settings parse(SettingsEnvironment environment, JSONObject json) {
        // Ignores json, unlike Crashlytics, which parses it.
        return new Settings();
    }
}
