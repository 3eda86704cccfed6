// Stand-in for the Google Mobile Ads client logger; k = log an error.
package G2;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
