/*
 * Parses one placement's JSON. "networks" becomes a string array. The "admob" and "facebook"
 * objects fill units that are created up front, so the getters never return null. A missing object
 * leaves its unit with a null id and disabled.
 */
package adconfig;

import org.json.JSONArray;
import org.json.JSONObject;

/** One ad placement: its networks in waterfall order and the unit of each network. */
public final class AdPlacement {
    public final String[] networks;
    private final AdmobUnit admob;
    private final FacebookUnit facebook;

    public AdPlacement(JSONObject json) {
        networks = strings(json.optJSONArray("networks"));
        admob = new AdmobUnit(0);
        facebook = new FacebookUnit(0);
        JSONObject a = json.optJSONObject("admob");
        if (a != null) {
            // optString gives "" when "id" is absent, and optBoolean gives false when "enabled" is
            // absent.
            admob.setId(a.optString("id"));
            admob.setEnabled(a.optBoolean("enabled"));
        }
        JSONObject f = json.optJSONObject("facebook");
        if (f != null) {
            facebook.setId(f.optString("id"));
            facebook.setEnabled(f.optBoolean("enabled"));
        }
    }

    public AdmobUnit getAdmob() {
        return admob;
    }

    public FacebookUnit getFacebook() {
        return facebook;
    }

    /**
     * A null array gives an empty array. Otherwise entries keep their order, e.g.
     * ["ADMOB","FACEBOOK"] gives two strings, and each entry is read through optString.
     */
    public static String[] strings(JSONArray array) {
        if (array == null) {
            return new String[0];
        }
        String[] out = new String[array.length()];
        for (int i = 0; i < out.length; i++) {
            out[i] = array.optString(i);
        }
        return out;
    }
}
