// Stand-in for the app's remote server behind RemoteService (a Retrofit client): answers locally, no network.
package remote;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import listeners.ResultCallback;

/** Answers from what it holds: the published version code of each package, none at start. */
public final class LocalRemoteService implements RemoteService {
    /** The latest published version code by package name; a try or a test publishes a version here. */
    public static final Map<String, Long> PUBLISHED = new ConcurrentHashMap<>();

    @Override
    public RemoteRequest request(String packageName) {
        Long latest = PUBLISHED.get(packageName);
        return listener -> new Handler(Looper.getMainLooper()).post(() -> {
            try {
                JSONObject info = new JSONObject().put("package", packageName);
                if (latest != null) {
                    info.put("latest_version_code", latest);
                }
                listener.onResult(info);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
