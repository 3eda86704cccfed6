// Stand-in for the Google Mobile Ads binder wrapper of a FullScreenContentCallback.
package C2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class t_2 {
    public final FullScreenContentCallback callback;

    public t_2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
