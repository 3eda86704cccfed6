package app.ads.interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

import ma.app.calendar.CalendarAppClass;

/** The app's full-screen callback of a loaded AdMob interstitial. */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final AdMobLoadListener owner;

    public AdMobFullScreenCallback(AdMobLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The app-wide flag stops InterstitialAdManager from showing a second ad meanwhile.
        CalendarAppClass.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CalendarAppClass.isAdShowing = false;
        // Reaches the close listener through the load listener's owner.
        owner.owner.listener.onClosed();
    }

    /** Not shown after all: go on as if it had been closed. */
    @Override
    public void onAdFailedToShowFullScreenContent() {
        CalendarAppClass.isAdShowing = false;
        // The flag is cleared here too, else no later ad would be shown.
        owner.owner.listener.onClosed();
    }
}
