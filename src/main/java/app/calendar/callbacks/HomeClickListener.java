/*
 * One click listener serves several home screen controls, and the mode passed at construction
 * picks what a click does: title click, going to the menu screen (sometimes behind an
 * interstitial), opening or closing the search bar, new event, or one of two tab switches. Every
 * branch reads or changes fields of the shared HomeActivity, so its binding, controller and ad
 * fields must be set before a click arrives. Modes 5 and default restyle the two tab icons and
 * texts in opposite ways and ask the controller for view 4 or view 3.
 */
package app.calendar.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import config.AdState;

import ma.app.calendar.activity.HomeActivity;
import ma.app.calendar.activity.MenuActivity;
import util.NetworkGate;
import netcache.WrappedTarget;
import androidx.core.content.ContextCompat;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls to the default branch, the
     * one that requests view 3.
     */
    public final int mode;

    public HomeClickListener(HomeActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0 -> activity.onTitleClick();

            case 1 -> {
                // إعلان بيني يظهر مرة كل AdState.clickInterval نقرات
                AdState.clickCount++;
                if (AdState.adsInitialized && NetworkGate.isNetworkAvailable() && activity.interstitialAd != null
                        && AdState.clickCount % AdState.clickInterval == 0) {
                    // When the ad is shown, this branch neither starts MenuActivity nor finishes
                    // the activity itself; that is left to the WrappedTarget callback.
                    activity.interstitialAd.show(new WrappedTarget(22, activity));
                } else {
                    activity.startActivity(new Intent(activity.hostActivity, MenuActivity.class));
                    // Finishing takes the home screen off the back stack, so Back from the menu
                    // does not return here.
                    activity.finish();
                }
            }

            case 2 -> {
                // Clearing first means the search bar always opens empty.
                activity.binding.searchInput.setText("");
                activity.binding.titleLayout.setVisibility(View.GONE);
                activity.binding.searchLayout.setVisibility(View.VISIBLE);

                // The field takes focus before the keyboard is requested, since the keyboard
                // attaches to the focused view.
                activity.binding.searchInput.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.binding.searchInput, InputMethodManager.SHOW_IMPLICIT);
            }

            case 3 -> {
                activity.binding.searchLayout.setVisibility(View.GONE);
                activity.binding.titleLayout.setVisibility(View.VISIBLE);
                activity.binding.searchInput.setText("");
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The search field's window token names the window whose keyboard is closed.
                imm.hideSoftInputFromWindow(activity.binding.searchInput.getWindowToken(), 0);
            }

            case 4 -> activity.onNewEventClick();

            case 5 -> {
                activity.binding.monthTabIcon.setImageResource(2131231006);
                activity.binding.weekTabIcon.setImageResource(2131231047);
                activity.binding.monthTabText.setTextColor(ContextCompat.getColor(activity, 2131100252));
                activity.binding.weekTabText.setTextColor(ContextCompat.getColor(activity, 2131099693));
                // The event is sent only when the view actually changes; tapping the tab that is
                // already active just restyles it.
                if (activity.currentView != 4) {
                    activity.calendarController.sendEvent(activity, 32L, null, null, -1L, 4);
                }
            }

            default -> {
                activity.binding.monthTabIcon.setImageResource(2131231005);
                activity.binding.weekTabIcon.setImageResource(2131231046);
                activity.binding.monthTabText.setTextColor(ContextCompat.getColor(activity, 2131099693));
                activity.binding.weekTabText.setTextColor(ContextCompat.getColor(activity, 2131100252));
                // Same guard as mode 5, for view 3.
                if (activity.currentView != 3) {
                    activity.calendarController.sendEvent(activity, 32L, null, null, -1L, 3);
                }
            }
        }
    }
}
