package com.google.ads.mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.interstitial.AdMobLoadListener;
import ma.app.calendar.CalendarAppClass;

/** The app's full-screen callback of a loaded AdMob interstitial (R8 placed it under this name). */
public final class d_2 extends FullScreenContentCallback {
    public final AdMobLoadListener owner;

    public d_2(AdMobLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        CalendarAppClass.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CalendarAppClass.isAdShowing = false;
        owner.owner.listener.m();
    }

    /** Not shown after all: go on as if it had been closed. */
    @Override
    public void onAdFailedToShowFullScreenContent() {
        CalendarAppClass.isAdShowing = false;
        owner.owner.listener.m();
    }
}
