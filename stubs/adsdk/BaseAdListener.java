// Stand-in for the Google Mobile Ads AdListener.
package adsdk;

public abstract class BaseAdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded() {
    }
}
