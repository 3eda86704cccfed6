/*
 * Drives the splash screen's ad wait through three runnables sharing the activity's handler and
 * fields. The default mode starts it: when ads may show it builds the splash interstitial chain,
 * starts loading its first loader and posts timeoutTask at 7000 ms and retryTask at 1000 ms;
 * otherwise it reposts launchTask each second, up to five tries. Mode 1 opens the target with the
 * ad once it has loaded, else posts retryTask again; mode 0 cancels both tasks and opens the
 * target, with the ad only if it loaded.
 */
package app.calendar.callbacks;

import android.util.Log;
import android.view.View;

import config.AdState;

import java.util.ArrayList;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.activity.SplashActivity;
import util.NetworkGate;
import ads.InterstitialChain;
import ads.InterstitialAdManager;
import adinit.AdInitializer;
import app.ads.interstitial.AdMobInterstitialAd;
import adevents.AdEventCallback;

public final class SplashRunnable implements Runnable {

    public final SplashActivity activity;
    public final int mode;

    public SplashRunnable(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void run() {
        switch (mode) {

            case 0 -> {
                Log.d("MyInterAds", "go over ");
                // Both posted tasks are removed first so neither fires after the target has
                // opened.
                activity.handler.removeCallbacks(activity.retryTask);
                activity.handler.removeCallbacks(activity.timeoutTask);
                activity.binding.loadingText.setVisibility(View.GONE);
                activity.binding.progressLayout.setVisibility(View.GONE);
                activity.binding.startText.setVisibility(View.VISIBLE);

                // Any missing prerequisite (network, chain, consent or ads enabled) skips the ad
                // and opens the target.
                if (!NetworkGate.isNetworkAvailable() || activity.splashAds == null
                        || !CalendarAppClass.consent.canShowAds() || !AdState.adsEnabled) {
                    activity.launchTarget();
                } else {
                    InterstitialChain chain = activity.splashAds;
                    // When no ad has loaded by the timeout, or no loader was made for the
                    // configured networks, the target opens without one.
                    if (chain.current == null
                            || !chain.current.isAdLoaded()) {
                        Log.d("MyInterAds", "open not loaded inter show ");
                        activity.launchTarget();
                    } else {
                        Log.d("MyInterAds", "open show ");
                        activity.openWithAd(activity.targetIntent);
                    }
                }
            }

            case 1 -> {
                // Unlike mode 0, consent is not checked here.
                if (!NetworkGate.isNetworkAvailable() || !AdState.adsEnabled || activity.splashAds == null) {
                    activity.handler.removeCallbacks(activity.retryTask);
                    activity.handler.removeCallbacks(activity.timeoutTask);
                    activity.launchTarget();
                } else {
                    if (activity.splashAds.current != null
                            && activity.splashAds.current.isAdLoaded()) {
                        Log.d("MyInterAds", "open loaded splash ");
                        activity.handler.removeCallbacks(activity.retryTask);
                        activity.handler.removeCallbacks(activity.timeoutTask);
                        if (AdState.adsEnabled) activity.openWithAd(activity.targetIntent);
                    } else {
                        Log.d("MyInterAds", "open loading splash ");
                        // Not loaded yet: retryTask is posted again for one second later.
                        activity.handler.postDelayed(activity.retryTask, 1000);
                    }
                }
            }

            default -> {
                if (NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
                    if (CalendarAppClass.consent.canShowAds() && AdState.splashInterstitialEnabled) {
                        // launchTask is cancelled so the retry path below cannot open the target
                        // while the ad loads.
                        activity.handler.removeCallbacks(activity.launchTask);
                        activity.adManager = new InterstitialAdManager(activity, activity.adConfig);

                        // سلسلة إعلانات شاشة البداية
                        String[] networks = AdState.splashNetworks;
                        InterstitialChain adChain = new InterstitialChain();
                        // The chain starts at loader 0, unloaded, with a 4000 ms load timeout that
                        // is copied to the loader below.
                        adChain.loaded = false;
                        adChain.index = 0;
                        adChain.timeout = 4000;
                        new AdInitializer(activity);
                        ArrayList loaders = new ArrayList<>();
                        // Only ADMOB entries in AdState.splashNetworks create loaders; with none
                        // the list is empty, no load starts, current stays null and mode 0 later
                        // opens the target without an ad.
                        for (String network : networks) {
                            if (network.equals("ADMOB")) {
                                loaders.add(new AdMobInterstitialAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"));
                            }
                        }
                        adChain.loaders = loaders;
                        activity.splashAds = adChain;

                        InterstitialAdManager adManager = activity.adManager;
                        int index = adChain.index;
                        ArrayList adLoaders = adChain.loaders;
                        // Only the loader at the current index is loaded; the cast holds because
                        // the loop above adds only AdMobInterstitialAd loaders.
                        if (index < adLoaders.size() && AdState.adsEnabled) {
                            AdMobInterstitialAd loader = (AdMobInterstitialAd) adLoaders.get(adChain.index);
                            adChain.current = loader;
                            loader.timeoutMillis = adChain.timeout;
                            // The callback wraps the manager built above, so load events go to
                            // activity.adManager.
                            loader.listener = new AdEventCallback(adManager);
                            loader.loadAd();
                        }

                        // timeoutTask at 7000 ms comes after the loader's 4000 ms timeout;
                        // retryTask first runs at 1000 ms.
                        activity.handler.postDelayed(activity.timeoutTask, 7000L);
                        activity.handler.postDelayed(activity.retryTask,   1000);
                    } else {
                        // retryCount counts one-second waits for consent and the splash flag.
                        // Example: runs 1 to 4 repost launchTask, and the fifth resets the count
                        // to 0 and opens the target without an ad.
                        activity.retryCount++;
                        if (activity.retryCount == 5) {
                            activity.handler.removeCallbacks(activity.launchTask);
                            activity.retryCount = 0;
                            activity.launchTarget();
                        } else {
                            activity.handler.postDelayed(activity.launchTask, 1000);
                        }
                    }
                } else {
                    // With no network or ads disabled, the target opens at once with no ad.
                    activity.launchTarget();
                }
            }
        }
    }
}
