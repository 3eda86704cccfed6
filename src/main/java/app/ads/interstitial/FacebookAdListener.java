/*
 * Tracks Audience Network interstitial events for a FacebookInterstitialAd through the shared
 * CalendarAppClass.isAdShowing flag. The flag is set true on display and false on error or
 * dismissal. A load and an error both cancel the owner's pending timeout. An error also notifies
 * the dismiss listener, and a dismissal notifies the close listener.
 */
package app.ads.interstitial;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import ma.app.calendar.CalendarAppClass;

public final class FacebookAdListener implements InterstitialAdListener
{
    public final FacebookInterstitialAd owner;

    public FacebookAdListener(FacebookInterstitialAd owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked(Ad ad)
    {

    }

    @Override
    public final void onAdLoaded(Ad ad)
    {
        // No loaded flag is stored, because FacebookInterstitialAd asks the SDK object directly.
        if (owner.timeoutHandler != null)
            owner.timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onError(Ad ad, AdError adError)
    {
        owner.getClass();
        CalendarAppClass.isAdShowing = false;
        if (owner.dismissListener != null)
            owner.dismissListener.x();
        if (owner.timeoutHandler != null)
            owner.timeoutHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad)
    {
        CalendarAppClass.isAdShowing = false;
        // listener is used without a null check, so setListener must run before the ad can be
        // dismissed.
        owner.listener.onClosed();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad)
    {
        CalendarAppClass.isAdShowing = true;
    }

    @Override
    public final void onLoggingImpression(Ad ad)
    {

    }
}
