/*
 * Routes a click by kind: 8 dismisses a Dialog target, 9 launches the splash target directly when
 * splashAds is null or through openWithAd otherwise. Every other kind, including 10, calls
 * onSetupContent on a YearActivity target, so the target's type must match its kind.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import ma.app.calendar.activity.SplashActivity;
import ma.app.calendar.activity.YearActivity;

/** 8 closes a dialog, 9 is the splash "start" tap, 10 is the year browser's back arrow. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8 -> ((Dialog) target).dismiss();
            case 9 -> {
                SplashActivity activity = (SplashActivity) target;
                if (activity.splashAds == null) {
                    activity.launchTarget();
                } else {
                    activity.openWithAd(activity.targetIntent);
                }
            }
            default -> ((YearActivity) target).onSetupContent();
        }
    }
}
