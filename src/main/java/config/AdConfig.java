/*
 * Parses the ad JSON into a developer id, a privacy URL and per-placement settings. As a side
 * effect it writes the global AdState fields, so each new AdConfig overwrites them.
 */
package config;

import org.json.JSONObject;

import adconfig.AdPlacement;
import adconfig.AdSettings;

/** The ad config read from JSON; building it also sets the app's ad state in AdState. */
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
                // Each placement key maps to an AdPlacement built from its object; a value that is
                // not an object is passed in as null.
                settings.getPlacements().put(key, new AdPlacement(placements.optJSONObject(key)));
            }
        }
        AdState.adsEnabled = json.optBoolean("ads_enabled", false);
        // Clamped to at least 1, so a missing key, 0 or -3 all give 1.
        AdState.clickInterval = Math.max(1, json.optInt("interstitial_interval", 1));
        AdState.splashInterstitialEnabled = json.optBoolean("splash_ad", false);
        AdState.splashNetworks = AdPlacement.strings(json.optJSONArray("splash_networks"));
        // This is null only when the key is absent; a present key is stored through optString.
        AdState.remoteServiceConfig = json.has("remote_service") ? json.optString("remote_service") : null;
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
