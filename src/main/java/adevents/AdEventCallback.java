package adevents;

import ads.InterstitialAdManager;

/** An interstitial's close listener: hands over to its manager's after-ad step. */
public final class AdEventCallback implements InterstitialCloseListener {
    public final InterstitialAdManager manager;

    public AdEventCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClosed() {
        // The manager clears its callback before running it, so repeated closes run the step once.
        manager.onAdFinished();
    }
}
