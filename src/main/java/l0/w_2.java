package l0;

import androidx.activity.OnBackPressedCallback;

import app.calendar.callbacks.BaseActivity;

/** The back callback that BaseActivity registers: routes back presses to the screen's handleBackPressed(). */
public final class w_2 extends OnBackPressedCallback {
    public final BaseActivity activity;

    public w_2(BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.handleBackPressed();
    }
}
