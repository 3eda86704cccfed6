package app.calendar.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.appevents.j_2;

import ma.app.calendar.activity.PermissionActivity;

/**
 * Updates the preference flag and allow button for the notification (0), calendar (1) or phone
 * (other) permission.
 */
public final class PermissionResultHandler extends j_2 {

    public final PermissionActivity activity;
    public final int mode;

    public PermissionResultHandler(PermissionActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void j() {
        switch (mode) {

            case 0 -> {
                ((SharedPreferences.Editor) activity.preferenceHolder.editor)
                        .putBoolean("notification_permission", true)
                        .apply();
                ((TextView) activity.binding.notificationAllowButton).setText(activity.getResources().getString(2131886234));
                ((TextView) activity.binding.notificationAllowButton).setEnabled(false);
                ((TextView) activity.binding.notificationAllowButton).setClickable(false);
                ((TextView) activity.binding.notificationAllowButton).setAlpha(0.5f);
                // The recheck runs after the flag is saved, so it sees the new value.
                activity.checkPermissions();
            }

            case 1 -> {
                ((SharedPreferences.Editor) activity.preferenceHolder.editor)
                        .putBoolean("calendar_permission", true)
                        .apply();
                ((TextView) activity.binding.calendarAllowButton).setText(activity.getResources().getString(2131886234));
                ((TextView) activity.binding.calendarAllowButton).setEnabled(false);
                ((TextView) activity.binding.calendarAllowButton).setClickable(false);
                ((TextView) activity.binding.calendarAllowButton).setAlpha(0.5f);
                activity.checkPermissions();
            }

            default -> {
                ((SharedPreferences.Editor) activity.preferenceHolder.editor)
                        .putBoolean("phone_permission", true)
                        .apply();
                ((TextView) activity.binding.phoneAllowButton).setText(activity.getResources().getString(2131886234));
                ((TextView) activity.binding.phoneAllowButton).setEnabled(false);
                ((TextView) activity.binding.phoneAllowButton).setClickable(false);
                ((TextView) activity.binding.phoneAllowButton).setAlpha(0.5f);
                activity.checkPermissions();
            }
        }
    }

    @Override
    public void i(Context context) {
        switch (mode) {

            case 0 -> {
                ((SharedPreferences.Editor) activity.preferenceHolder.editor)
                        .putBoolean("notification_permission", false)
                        .apply();
                ((TextView) activity.binding.notificationAllowButton).setText(activity.getResources().getString(2131886125));
                ((TextView) activity.binding.notificationAllowButton).setEnabled(true);
                ((TextView) activity.binding.notificationAllowButton).setClickable(true);
                ((TextView) activity.binding.notificationAllowButton).setAlpha(1.0f);
                Toast.makeText(context, activity.getResources().getString(2131886512), Toast.LENGTH_SHORT).show();
            }

            case 1 -> {
                ((SharedPreferences.Editor) activity.preferenceHolder.editor)
                        .putBoolean("calendar_permission", false)
                        .apply();
                ((TextView) activity.binding.calendarAllowButton).setText(activity.getResources().getString(2131886125));
                ((TextView) activity.binding.calendarAllowButton).setEnabled(true);
                ((TextView) activity.binding.calendarAllowButton).setClickable(true);
                ((TextView) activity.binding.calendarAllowButton).setAlpha(1.0f);
                Toast.makeText(context, activity.getString(2131886513), Toast.LENGTH_SHORT).show();
            }

            default -> {
                ((SharedPreferences.Editor) activity.preferenceHolder.editor)
                        .putBoolean("phone_permission", false)
                        .apply();
                ((TextView) activity.binding.phoneAllowButton).setText(activity.getResources().getString(2131886125));
                ((TextView) activity.binding.phoneAllowButton).setEnabled(true);
                ((TextView) activity.binding.phoneAllowButton).setClickable(true);
                ((TextView) activity.binding.phoneAllowButton).setAlpha(1.0f);
                Toast.makeText(context, activity.getString(2131886514), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
