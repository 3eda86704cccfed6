// Stand-in for the Google Mobile Ads InterstitialAd: a = load (never fills, ends in the callback's failure b), b = show.
package H2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, v2.e_2 request, b_2 callback) {
        // Always fails, posted to the main looper; the real load can fill and call onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new v2.j_2(3, "No fill.")));
    }

    public abstract void b(Activity activity);
}
