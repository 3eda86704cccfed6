/*
 * Keeps the intro footer in step with the pager: the skip text hides and the next button icon
 * changes only on the last page.
 */
package app.calendar.callbacks;

import android.view.View;

import ma.app.calendar.activity.IntroActivity;
import pager.PageChangeListener;

/**
 * PageChangeListener مخصص لصفحات الـ Intro.
 * يستدعي activity.showPageDots() ويبدّل أيقونة الأسهم بناءً على موضع الصفحة.
 */
public final class IntroPageListener implements PageChangeListener {

    public final IntroActivity activity;

    public IntroPageListener(IntroActivity activity) {
        this.activity = activity;
    }

    public void updateIndicator(int position) {
        activity.showPageDots(position);

        // Position 0 and middle pages get the same state, and this test runs first, so with a
        // single layout position 0 keeps the skip text visible.
        if (position == 0) {
            activity.binding.skipText.setVisibility(View.VISIBLE);
            activity.binding.nextButton.setImageResource(2131231033);
        } else if (position == activity.layouts.length - 1) {
            activity.binding.skipText.setVisibility(View.INVISIBLE);
            activity.binding.nextButton.setImageResource(2131230964);
        } else {
            activity.binding.skipText.setVisibility(View.VISIBLE);
            activity.binding.nextButton.setImageResource(2131231033);
        }
    }
}
