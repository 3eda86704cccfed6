// Stand-in for the app's remote server behind RemoteService (a Retrofit client): answers locally, no network.
package remote;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.ResultCallback;

/** Nothing is published on this server: every package's latest version code is 0. */
public final class LocalRemoteService implements RemoteService {
    @Override
    public RemoteRequest request(String packageName) {
        return listener -> new Handler(Looper.getMainLooper()).post(() -> {
            try {
                listener.onResult(new JSONObject().put("package", packageName).put("latest_version_code", 0));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
