package ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import config.AdState;

import java.util.ArrayList;

import adconfig.AdPlacement;
import adconfig.AdUnitConfig;
import adevents.AdCallback;
import adevents.AdEventCallback;
import app.ads.interstitial.AdMobInterstitialAd;
import app.ads.interstitial.FacebookInterstitialAd;
import app.ads.interstitial.InterstitialAdapter;
import app.calendar.callbacks.BaseActivity;
import app.tasks.TaskRunnable;
import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.activity.SplashActivity;
import netcache.WrappedTarget;

/**
 * The app's interstitial for one placement: show() loads it (the placement's networks in turn until one
 * loads), show(callback) shows it behind a short loading dialog and runs callback once it is closed, or
 * runs callback at once when no ad is loaded.
 */
public final class InterstitialAdManager {
    /**
     * Each network gets this long to load before the next is tried.
     */
    private static final int LOAD_TIMEOUT_MS = 8000;
    /**
     * How long the loading dialog stays before the ad is shown.
     */
    private static final int LOADING_DIALOG_MS = 1000;

    public final Activity activity;
    public Dialog loadingDialog;
    private final ArrayList<InterstitialAdapter> ads = new ArrayList<>();
    private int index;
    private AdCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAdManager(BaseActivity activity, String placementName) {
        this.activity = activity;
        // With no config or an unknown placement the ad list stays empty, so show(callback) runs
        // the step at once.
        AdPlacement placement = AdState.adConfig == null ? null : AdState.adConfig.getSettings().getPlacements().get(placementName);
        if (placement == null) {
            return;
        }
        // The networks' order is the waterfall order; a disabled or unknown network is skipped.
        for (String network : placement.networks) {
            if (network.equals("ADMOB") && placement.getAdmob().isEnabled()) {
                ads.add(new AdMobInterstitialAd(activity, placement.getAdmob().getAdUnitId()));
            } else if (network.equals("FACEBOOK") && placement.getFacebook().isEnabled()) {
                ads.add(new FacebookInterstitialAd(activity, placement.getFacebook().getId()));
            }
        }
    }

    /** The splash's manager: its ads are loaded by the splash chain, and its after-ad step opens the splash's target. */
    public InterstitialAdManager(SplashActivity activity, AdUnitConfig config) {
        this.activity = activity;
        // A later show(callback) replaces this step.
        this.callback = new WrappedTarget(0, activity);
    }

    /** Starts loading the interstitial so that it is ready when show(callback) is called. */
    public void show() {
        // Restarts the waterfall from the first network.
        index = 0;
        loadCurrent();
    }

    private void loadCurrent() {
        // Past the last network nothing loads, and index stays out of range, so show(callback)
        // finds no ad.
        if (index < ads.size()) {
            InterstitialAdapter ad = ads.get(index);
            ad.setTimeoutMillis(LOAD_TIMEOUT_MS);
            ad.setListener(new AdEventCallback(this));
            ad.setDismissListener(new t1.d_2(0, this));
            ad.loadAd();
        }
    }

    /** The current network gave no ad (failed or timed out): the next one is tried. */
    public void onLoadFailed() {
        index++;
        loadCurrent();
    }

    public void show(AdCallback callback) {
        this.callback = callback;
        // Only the ad at the current index can be the loaded one.
        InterstitialAdapter ad = index < ads.size() ? ads.get(index) : null;
        // With ads turned off or another ad on screen, nothing is shown and the step runs at once.
        if (ad != null && ad.isAdLoaded() && !CalendarAppClass.skipAds && !CalendarAppClass.isAdShowing) {
            loadingDialog = new Dialog(activity);
            loadingDialog.setContentView(new ProgressBar(activity));
            // Not cancelable, so back cannot dismiss the dialog while the ad is pending.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            handler.postDelayed(new TaskRunnable(29, ad, this), LOADING_DIALOG_MS);
        } else {
            onAdFinished();
        }
    }

    /** The interstitial was closed, or none was shown: the after-ad step runs, once. */
    public void onAdFinished() {
        // The callback is cleared before it runs, so a second close or a nested show(callback)
        // cannot run the old step again.
        AdCallback next = callback;
        callback = null;
        if (next != null) {
            next.onAdFinished();
        }
    }

    /** Drops the ads and any pending after-ad step. */
    public void clear() {
        // Removes the delayed show, so no ad appears after clear().
        handler.removeCallbacksAndMessages(null);
        ads.clear();
        callback = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
