package app.calendar.callbacks;

import androidx.activity.OnBackPressedCallback;

/** The back callback that BaseActivity registers: routes back presses to the screen's handleBackPressed(). */
public final class BackCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackCallback(BaseActivity activity) {
        // Enabled from the start, so every back press goes to handleBackPressed().
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.handleBackPressed();
    }
}
