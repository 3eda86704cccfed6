/*
 * Runnable with three jobs picked by mode: modes 0 and 1 refresh timezoneId from CalendarUtils and
 * rebuild the options menu, mode 0 also redrawing the header; any other mode sets up ads, the
 * remote request and the token send once ads are initialized and the network is up. If they are
 * not ready yet, that branch only posts the activity's delayedRefresh one second later. Results
 * are written back into HomeActivity fields (timezoneId, interstitialAd, remoteService), and the
 * resume ad chain is published in the static CalendarAppClass.resumeAds.
 */
package app.calendar.callbacks;

import android.view.View;

import config.AdState;

import java.util.ArrayList;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.activity.HomeActivity;
import util.NetworkGate;
import ads.InterstitialChain;
import adconfig.AdPlacement;
import adinit.AdInitializer;
import app.ads.interstitial.AdMobInterstitialAd;
import banner.BannerLoader;
import listeners.ResultCallback;
import remote.RemoteService;
import utils.CalendarUtils;

public final class HomeResumeTask implements Runnable {

    public final HomeActivity activity;
    public final int mode;

    public HomeResumeTask(HomeActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void run() {
        switch (mode) {

            case 0 -> {
                // The time zone is fetched before the header update so the header uses the new
                // timezoneId.
                activity.timezoneId = CalendarUtils.timeZoneHelper.getTimeZone(activity.hostActivity, activity.timeUpdater);
                activity.updateHeaderViews(-1L);
                activity.invalidateOptionsMenu();
            }

            case 1 -> {
                activity.timezoneId = CalendarUtils.timeZoneHelper.getTimeZone(activity.hostActivity, activity.timeUpdater);
                activity.invalidateOptionsMenu();
            }

            default -> {
                if (AdState.adsInitialized && NetworkGate.isNetworkAvailable()) {
                    // Any queued delayedRefresh is cancelled first so an earlier post does not
                    // fire after setup has begun.
                    activity.handler.removeCallbacks(activity.delayedRefresh);

                    // The same two checks are repeated with adsEnabled added; when ads are off
                    // only the banner is hidden, and the remote and token steps below still run.
                    if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
                        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                        new BannerLoader(activity, activity.binding.bannerContainer, "cal_home_Banner").load();
                        activity.interstitialAd = activity.showMessage("cal_home_inter");

                        // سلسلة إعلانات العودة إلى التطبيق
                        InterstitialChain resumeAds = new InterstitialChain();
                        // The chain starts unloaded at loader 0 with a 6000 ms timeout.
                        resumeAds.loaded = false;
                        resumeAds.index = 0;
                        resumeAds.timeout = 6000;
                        // The config must contain a cal_Resume placement, since its fields are
                        // read at once.
                        AdPlacement placement = AdState.adConfig.getSettings().getPlacements().get("cal_Resume");
                        resumeAds.placement = placement;
                        String[] networks = placement.networks;
                        new AdInitializer(activity);
                        String adUnitId = placement.getAdmob().getAdUnitId();
                        ArrayList loaders = new ArrayList<>();
                        // Only ADMOB entries add a loader, and only while the placement's AdMob
                        // settings are enabled; all share one ad unit id, a repeated ADMOB entry
                        // adds one loader per entry, and an empty list still reaches start.
                        // Example: networks ADMOB and OTHER with AdMob enabled give one loader.
                        for (String network : networks) {
                            if (network.equals("ADMOB") && resumeAds.placement.getAdmob().isEnabled()) {
                                loaders.add(new AdMobInterstitialAd(activity, adUnitId));
                            }
                        }
                        resumeAds.loaders = loaders;
                        // Stored in the static field before start, so the chain is reachable from
                        // elsewhere while it loads.
                        CalendarAppClass.resumeAds = resumeAds;
                        resumeAds.start();
                    } else {
                        activity.binding.bannerContainer.setVisibility(View.GONE);
                    }

                    activity.remoteService = (RemoteService) com.facebook.appevents.m_2.p().d();
                    RemoteService remoteService = (RemoteService) com.facebook.appevents.m_2.p().d();
                    // The remote request runs only when a remote service config exists, and its
                    // result goes to ResultCallback mode 21.
                    if (AdState.remoteServiceConfig != null) {
                        remoteService.request(activity.getPackageName()).addListener(
                                new ResultCallback(21, activity));
                    }

                    // A token is sent only when one is stored and isUpdateKey is true; the empty
                    // default counts as no token.
                    String token = activity.preferences.getString("token_id", "");
                    boolean isUpdateKey = activity.preferences.getBoolean("isUpdateKey", false);

                    if (!token.equalsIgnoreCase("") && isUpdateKey) {
                        // A RuntimeException from the send is caught and dropped, so a failed send
                        // does not stop the rest of this resume work.
                        try {
                            activity.remoteService = (RemoteService) com.facebook.appevents.m_2.p().d();
                            activity.sendToken(activity.preferences.getString("token_id", ""), activity.tokenCallback);
                        } catch (RuntimeException e) {
                            // يُتجاهل الخطأ
                        }
                    }

                } else {
                    // Not ready: nothing is set up now, and delayedRefresh is posted to run one
                    // second later.
                    activity.handler.postDelayed(activity.delayedRefresh, 1000L);
                }
            }
        }
    }
}
