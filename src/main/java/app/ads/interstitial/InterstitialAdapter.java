package app.ads.interstitial;

/**
 * Common interstitial interface; set timeout and listeners before loadAd.
 */
public interface InterstitialAdapter
{
    public void setTimeoutMillis(int millis);
    public void setListener(p6.c_2 listener);
    public void setDismissListener(t1.d_2 dismissListener);
    public void show();
    public boolean isAdLoaded();
    public void loadAd();
}
