/*
 * Adapts an Audience Network InterstitialAd to InterstitialAdapter. The SDK object is created once
 * in the constructor, and load state is read from it rather than from a stored flag. Each loadAd
 * attaches a fresh FacebookAdListener and posts a timeout runnable, which that listener cancels
 * when the ad loads or fails.
 */
package app.ads.interstitial;

import adevents.InterstitialCloseListener;

import android.app.Activity;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public final class FacebookInterstitialAd implements InterstitialAdapter
{
    public t1.d_2 dismissListener;
    public final InterstitialAd facebookAd;
    public InterstitialCloseListener listener;
    public int timeoutMillis;
    public Handler timeoutHandler;

    public FacebookInterstitialAd(Activity activity, String adUnitId)
    {
        // SDK initialization runs before the InterstitialAd is built and is repeated on every
        // construction.
        AudienceNetworkAds.initialize(activity);
        facebookAd = new InterstitialAd(activity, adUnitId);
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
        // The loaded check keeps show from reaching the SDK before a load has completed.
        if (facebookAd.isAdLoaded())
            facebookAd.show();
    }

    @Override
    public final boolean isAdLoaded()
    {
        return facebookAd.isAdLoaded();
    }

    @Override
    public final void loadAd()
    {
        facebookAd.loadAd(
                facebookAd.buildLoadAdConfig()
                        .withAdListener(new FacebookAdListener(this))
                        .build());
        timeoutHandler = new Handler();
        // timeoutMillis defaults to 0, so call setTimeoutMillis first to get a real delay before
        // the runnable fires.
        timeoutHandler.postDelayed(new com.facebook.ads.d_2(27, this), timeoutMillis);
    }
}
