// Stand-in for the ads SDK's client registry (zzv) and its JSON helper.
package adclient;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();

    public final JsonUtil jsonUtil = new JsonUtil();

    public static final class JsonUtil {
        public JSONObject toJson(Bundle bundle) throws JSONException {
            JSONObject json = new JSONObject();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                }
            }
            return json;
        }
    }
}
