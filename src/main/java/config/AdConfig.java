package config;

import com.google.android.gms.internal.measurement.T1_2;

import org.json.JSONObject;

import adconfig.AdPlacement;
import adconfig.AdSettings;

/** The ad config read from JSON; building it also sets the app's ad state in T1_2. */
public final class AdConfig {
    private final String developerId;
    private final String privacyUrl;
    private final AdSettings settings;

    public AdConfig(JSONObject json) {
        developerId = json.optString("developer_id");
        privacyUrl = json.optString("privacy_url");
        settings = new AdSettings();
        JSONObject placements = json.optJSONObject("placements");
        if (placements != null) {
            for (java.util.Iterator<String> it = placements.keys(); it.hasNext(); ) {
                String key = it.next();
                settings.getPlacements().put(key, new AdPlacement(placements.optJSONObject(key)));
            }
        }
        T1_2.h = json.optBoolean("ads_enabled", false);
        T1_2.b = Math.max(1, json.optInt("interstitial_interval", 1));
        T1_2.d = json.optBoolean("splash_ad", false);
        T1_2.g = AdPlacement.strings(json.optJSONArray("splash_networks"));
        T1_2.e = json.has("remote_service") ? json.optString("remote_service") : null;
    }

    /** The Play developer id (the "more apps" page). */
    public String e() {
        return developerId;
    }

    /** The privacy-policy page. */
    public String f() {
        return privacyUrl;
    }

    public AdSettings getSettings() {
        return settings;
    }
}
