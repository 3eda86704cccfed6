package app.picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayerAnimatorListener extends AnimatorListenerAdapter {
    public int savedLayerType;
    public final CalendarSheet owner;

    public LayerAnimatorListener(CalendarSheet calendarSheet) {
        this.owner = calendarSheet;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CalendarSheet calendarSheet = this.owner;
        // The layer type is saved so cancel and end can restore it. The scroll view uses a hardware
        // layer while animating.
        this.savedLayerType = calendarSheet.scrollView.getLayerType();
        calendarSheet.scrollView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        calendarSheet.loadingView.removeCallbacks(calendarSheet.showLoading);
        // The pending show of the loading message is dropped and the message made GONE as the
        // animation begins.
        calendarSheet.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.owner.scrollView.setLayerType(this.savedLayerType, null);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CalendarSheet calendarSheet = this.owner;
        calendarSheet.scrollView.setLayerType(this.savedLayerType, null);
        // Set only on end, never on cancel.
        calendarSheet.layerDone = true;
    }
}
