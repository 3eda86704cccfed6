/*
 * Receives the load result for one AdMobInterstitialAd and writes it back into that owner. On
 * failure it clears the owner's ad and flag, resets CalendarAppClass.isAdShowing, notifies the
 * dismiss listener if one is set, and cancels the pending timeout. On success it stores the ad,
 * marks it loaded, registers an AdMobFullScreenCallback and then cancels the timeout.
 */
package app.ads.interstitial;

import C2.L_2;
import C2.t_2;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.ka;

import ma.app.calendar.CalendarAppClass;

import v2.j_2;

public final class AdMobLoadListener extends H2.b_2
{
    public final AdMobInterstitialAd owner;

    public AdMobLoadListener(AdMobInterstitialAd owner)
    {
        this.owner = owner;
    }

    @Override
    public final void b(j_2 error)
    {
        owner.getClass();
        Log.d("MyInterAds", "admob ad onAdFailedToLoad");
        owner.loaded = false;
        owner.admAd = null;
        CalendarAppClass.isAdShowing = false;
        // dismissListener is optional here, unlike FacebookAdListener's use of listener on
        // dismissal.
        if (owner.dismissListener != null)
            owner.dismissListener.x();
        if (owner.timeoutHandler != null)
            owner.timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void d(Object loadedAd)
    {
        var admAd = (H2.a_2) loadedAd;
        owner.loaded = true;
        owner.admAd = admAd;
        Log.d("MyInterAds", "admob inter onAdLoaded");
        var callback = new AdMobFullScreenCallback(this);
        // Registers the full-screen callback on the loaded ad's remote interface.
        ka remoteAd = (ka) admAd;
        try
        {
            L_2 remote = remoteAd.c;
            // When the remote field is null, no full-screen callback is registered, but the owner
            // already counts the ad as loaded.
            if (remote != null)
                remote.k3(new t_2(callback));
        }
        catch (RemoteException e)
        {
            G2.j_2.k("#007 Could not call remote method.", e);
        }
        // removeCallbacksAndMessages(null) drops every pending runnable on that handler, including
        // the timeout posted by loadAd.
        if (owner.timeoutHandler != null)
            owner.timeoutHandler.removeCallbacksAndMessages(null);
    }
}
