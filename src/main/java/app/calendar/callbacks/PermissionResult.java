package app.calendar.callbacks;

import android.content.Context;

/** Result of one run-time permission request (PermissionActivity): onGranted() when granted, onDenied(Context) when denied. */
public abstract class PermissionResult {
    public abstract void onGranted();

    /**
     * Does nothing by default; a subclass overrides it to react to a denial.
     */
    public void onDenied(Context context) {
    }
}
