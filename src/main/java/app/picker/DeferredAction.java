package app.picker;

import android.view.View;

/**
 * Posted task. Kind 0 shows the loading message, 1 hides the sheet, and any other value refreshes the day grid.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final CalendarSheet target;

    public DeferredAction(CalendarSheet target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CalendarSheet calendarSheet = this.target;
                // Reveals only once the fade has stopped and the scroll view is fully transparent.
                // Otherwise nothing changes.
                if (!calendarSheet.fadeAnimator.isRunning() && calendarSheet.scrollView.getAlpha() == 0.0f) {
                    calendarSheet.lastShownTime = System.currentTimeMillis();
                    calendarSheet.loadingView.setAlpha(1.0f);
                    return;
                }
                return;
            case 1:
                CalendarSheet sheet = this.target;
                // After state is saved, the hide is recorded in pendingHide and not run.
                if (sheet.stateSaved) {
                    sheet.pendingHide = true;
                    return;
                } else if (sheet.isReady() && !sheet.isHidden()) {
                    View view = sheet.anchorView;
                    // Hides only while the anchor is attached to a window and VISIBLE.
                    if (view != null && view.getWindowToken() != null && sheet.anchorView.getVisibility() == View.VISIBLE) {
                        sheet.hide(false, false);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                CalendarSheet.reload(this.target, this.target.rootView);
                return;
        }
    }
}
