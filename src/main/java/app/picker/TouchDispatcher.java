/*
 * Touch listener. Kind 0 passes the event to the view's own onTouchEvent and reports it consumed
 * if that throws ActivityNotFoundException. Any other kind consumes every event without handling
 * it.
 */
package app.picker;

import android.content.ActivityNotFoundException;
import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                try {
                    return view.onTouchEvent(motionEvent);
                } catch (ActivityNotFoundException e) {
                    return true;
                }
            default:
                return true;
        }
    }
}
