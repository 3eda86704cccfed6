package t1;

import ads.InterstitialChain;
import ads.InterstitialAdManager;

/**
 * Holder of one object x. Kinds 0 and 1 are the app's "no interstitial" listener (x() = the ad failed to
 * load or timed out): 0 moves an InterstitialAdManager to its next network, 1 an InterstitialChain to
 * its next ad. Other kinds (25, from the consent code in com.facebook.ads.d_2) only hold x.
 */
public final class d_2 {
    public final int w;
    public final Object x;

    public d_2(int kind, Object target) {
        w = kind;
        x = target;
    }

    public void x() {
        // Only kinds 0 and 1 act; any other kind makes x() a no-op. A target of the wrong type
        // throws ClassCastException.
        if (w == 0) {
            ((InterstitialAdManager) x).onLoadFailed();
        } else if (w == 1) {
            ((InterstitialChain) x).next();
        }
    }
}
