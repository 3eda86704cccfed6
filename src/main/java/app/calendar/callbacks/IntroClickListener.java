/*
 * Handles the intro screen's two buttons: mode 0 starts the app at once, any other mode moves the
 * pager forward and, on the last of three pages, records that the intro was seen before starting.
 */
package app.calendar.callbacks;

import android.view.View;

import ma.app.calendar.activity.IntroActivity;

public final class IntroClickListener implements View.OnClickListener {

    public final IntroActivity activity;
    public final int mode;

    public IntroClickListener(IntroActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0 -> activity.getStarted();

            default -> {
                int current = activity.binding.viewPager.getCurrentItem();

                // Pages past index 2 do nothing; the steps are fixed at three pages, not read from
                // layouts.length.
                if      (current == 0) activity.binding.viewPager.setCurrentItem(1);
                else if (current == 1) activity.binding.viewPager.setCurrentItem(2);
                else if (current == 2) {
                    activity.preferenceHolder.editor
                            .putBoolean("first_time_app_open", false)
                            .apply();
                    activity.getStarted();
                }
            }
        }
    }
}
