package adevents;

/** The one after-ad step: runs once the interstitial has closed, or at once when none was shown. */
public interface AdCallback {
    /**
     * InterstitialAdManager runs a set callback at most once.
     */
    void onAdFinished();
}
