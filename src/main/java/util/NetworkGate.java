package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The one network gate for ads and online features: true while the device has a connection. */
public final class NetworkGate {
    /** The application context, set by CalendarAppClass. */
    public static Context context;

    private NetworkGate() {
    }

    public static boolean isNetworkAvailable() {
        // Until the context is set, every caller sees no network.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Only an established connection counts; a network still connecting counts as none.
        return info != null && info.isConnected();
    }
}
