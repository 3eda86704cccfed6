/*
 * Common contract for the AdMob and Facebook interstitial wrappers. Set the timeout and listeners,
 * then call loadAd, then poll isAdLoaded before show.
 */
package app.ads.interstitial;

import adevents.InterstitialCloseListener;

public interface InterstitialAdapter
{
    public void setTimeoutMillis(int millis);
    public void setListener(InterstitialCloseListener listener);
    public void setDismissListener(t1.d_2 dismissListener);
    public void show();
    public boolean isAdLoaded();
    public void loadAd();
}
