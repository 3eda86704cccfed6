// Stand-in for the ads SDK's logger used by its shared-preference manager.
package adprefs;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
