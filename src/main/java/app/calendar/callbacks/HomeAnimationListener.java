/*
 * Syncs three home screen panels with the activity's controlsVisible flag when an animation ends;
 * the other animator callbacks do nothing.
 */
package app.calendar.callbacks;

import android.animation.Animator;
import android.view.View;

import ma.app.calendar.activity.HomeActivity;

public final class HomeAnimationListener implements Animator.AnimatorListener {

    public final HomeActivity activity;

    public HomeAnimationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is read when the animation ends, so its latest value wins; GONE, unlike
        // INVISIBLE, also releases the panels' layout space.
        int visibility = activity.controlsVisible ? View.VISIBLE : View.GONE;
        activity.miniMonthFrame.setVisibility(visibility);
        activity.calendarListFrame.setVisibility(visibility);
        activity.controlsView.setVisibility(visibility);
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }
}
