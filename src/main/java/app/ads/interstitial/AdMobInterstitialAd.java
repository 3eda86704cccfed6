/*
 * Wraps a loaded ad behind InterstitialAdapter. loadAd starts the request with an
 * AdMobLoadListener, which writes its outcome back into the public fields loaded and admAd. It
 * also arms timeoutHandler, which the listener clears on either outcome. show does nothing until
 * the listener has stored an ad, and isAdLoaded reports the listener's flag. Set the timeout and
 * listeners before loadAd, because the delay is read when the runnable is posted.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.os.Handler;

import adevents.InterstitialCloseListener;
import app.analytics.bridge.AnalyticsBridge;

public final class AdMobInterstitialAd implements InterstitialAdapter
{
    public H2.a_2 admAd;
    public final Activity activity;
    public final String adUnitId;
    public int timeoutMillis;
    public boolean loaded = false;
    public InterstitialCloseListener listener;
    public t1.d_2 dismissListener;
    public Handler timeoutHandler;

    public AdMobInterstitialAd(Activity activity, String adUnitId)
    {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public final void setTimeoutMillis(int millis)
    {
        timeoutMillis = millis;
    }

    @Override
    public final void setListener(InterstitialCloseListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void setDismissListener(t1.d_2 dismissListener)
    {
        this.dismissListener = dismissListener;
    }

    @Override
    public final void show()
    {
        // admAd stays null until AdMobLoadListener.d stores it and is reset to null by a failed
        // load, so calling show early is a no-op.
        if (admAd != null)
            admAd.b(activity);
    }

    @Override
    public final boolean isAdLoaded()
    {
        return loaded;
    }

    @Override
    public final void loadAd()
    {
        v2.e_2 request = new v2.e_2(new AnalyticsBridge());
        var admAdListener = new AdMobLoadListener(this);
        H2.a_2.a(activity, adUnitId, request, admAdListener);
        timeoutHandler = new Handler();
        // timeoutMillis defaults to 0, so without setTimeoutMillis this runnable is posted with no
        // delay.
        timeoutHandler.postDelayed(new com.facebook.ads.d_2(26, this), timeoutMillis);
    }
}
