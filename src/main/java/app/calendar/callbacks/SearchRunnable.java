/*
 * Runnable for the search screen: mode 0 re-arms the midnight updater with the current time zone
 * and rebuilds the menu; any other mode loads the banner and interstitial when ads are ready, or
 * hides the banner and posts adInitTask one second later.
 */
package app.calendar.callbacks;

import android.view.View;

import config.AdState;

import ma.app.calendar.activity.SearchActivity;
import util.NetworkGate;
import banner.BannerLoader;
import utils.CalendarUtils;

public final class SearchRunnable implements Runnable {

    public final SearchActivity activity;
    public final int mode;

    public SearchRunnable(SearchActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void run() {
        switch (mode) {

            case 0 -> {
                CalendarUtils.setMidnightUpdater(activity.handler, activity.midnightUpdater,
                        CalendarUtils.timeZoneHelper.getTimeZone(activity, activity.midnightUpdater));
                activity.invalidateOptionsMenu();
            }

            default -> {
                if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && AdState.adsEnabled) {
                    // A queued adInitTask is removed before setup so the setup does not run again
                    // from an earlier post.
                    activity.adHandler.removeCallbacks(activity.adInitTask);
                    activity.binding.bannerContainer.setVisibility(View.VISIBLE);
                    new BannerLoader(activity, activity.binding.bannerContainer, "cal_se_Banner").load();
                    activity.interstitialAd = activity.showMessage("cal_se_inter");
                } else {
                    // The banner stays hidden for as long as this branch keeps being taken.
                    activity.adHandler.postDelayed(activity.adInitTask, 1000L);
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
