/*
 * Turns a permission result into saved state and button styling on the permission screen, with
 * mode choosing the permission: 0 notification, 1 calendar, anything else phone. A grant stores
 * true, locks the matching allow button at half opacity with new text and calls checkPermissions;
 * a denial stores false, makes the button clickable again at full opacity and shows a short toast.
 */
package app.calendar.callbacks;

import android.content.Context;
import android.widget.Toast;

import ma.app.calendar.activity.PermissionActivity;

public final class PermissionResultHandler extends PermissionResult {

    public final PermissionActivity activity;
    /**
     * Each mode writes its own preference key, so the three permissions are tracked apart; every
     * mode above 1 maps to phone.
     */
    public final int mode;

    public PermissionResultHandler(PermissionActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onGranted() {
        switch (mode) {

            case 0 -> {
                // apply writes to disk in the background, but the in-memory value changes at once,
                // so checkPermissions below already sees the new flag in the preferences.
                activity.preferenceHolder.editor
                        .putBoolean("notification_permission", true)
                        .apply();
                activity.binding.notificationAllowButton.setText(activity.getResources().getString(2131886234));
                // Disabling and lowering alpha together block further taps and mark the button as
                // done; onDenied reverses all four steps.
                activity.binding.notificationAllowButton.setEnabled(false);
                activity.binding.notificationAllowButton.setClickable(false);
                activity.binding.notificationAllowButton.setAlpha(0.5f);
                // Runs after each grant so the screen can re-evaluate all permissions; it is not
                // called on denial.
                activity.checkPermissions();
            }

            case 1 -> {
                activity.preferenceHolder.editor
                        .putBoolean("calendar_permission", true)
                        .apply();
                activity.binding.calendarAllowButton.setText(activity.getResources().getString(2131886234));
                activity.binding.calendarAllowButton.setEnabled(false);
                activity.binding.calendarAllowButton.setClickable(false);
                activity.binding.calendarAllowButton.setAlpha(0.5f);
                activity.checkPermissions();
            }

            default -> {
                activity.preferenceHolder.editor
                        .putBoolean("phone_permission", true)
                        .apply();
                activity.binding.phoneAllowButton.setText(activity.getResources().getString(2131886234));
                activity.binding.phoneAllowButton.setEnabled(false);
                activity.binding.phoneAllowButton.setClickable(false);
                activity.binding.phoneAllowButton.setAlpha(0.5f);
                activity.checkPermissions();
            }
        }
    }

    @Override
    public void onDenied(Context context) {
        // A denial writes false rather than removing the key, so a stored grant is overwritten.
        switch (mode) {

            case 0 -> {
                activity.preferenceHolder.editor
                        .putBoolean("notification_permission", false)
                        .apply();
                activity.binding.notificationAllowButton.setText(activity.getResources().getString(2131886125));
                activity.binding.notificationAllowButton.setEnabled(true);
                activity.binding.notificationAllowButton.setClickable(true);
                activity.binding.notificationAllowButton.setAlpha(1.0f);
                // The toast uses the passed context, not the activity; this branch reads its text
                // via getResources().getString, which gives the same string as getString in the
                // other branches.
                Toast.makeText(context, activity.getResources().getString(2131886512), Toast.LENGTH_SHORT).show();
            }

            case 1 -> {
                activity.preferenceHolder.editor
                        .putBoolean("calendar_permission", false)
                        .apply();
                activity.binding.calendarAllowButton.setText(activity.getResources().getString(2131886125));
                activity.binding.calendarAllowButton.setEnabled(true);
                activity.binding.calendarAllowButton.setClickable(true);
                activity.binding.calendarAllowButton.setAlpha(1.0f);
                Toast.makeText(context, activity.getString(2131886513), Toast.LENGTH_SHORT).show();
            }

            default -> {
                activity.preferenceHolder.editor
                        .putBoolean("phone_permission", false)
                        .apply();
                activity.binding.phoneAllowButton.setText(activity.getResources().getString(2131886125));
                activity.binding.phoneAllowButton.setEnabled(true);
                activity.binding.phoneAllowButton.setClickable(true);
                activity.binding.phoneAllowButton.setAlpha(1.0f);
                Toast.makeText(context, activity.getString(2131886514), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
