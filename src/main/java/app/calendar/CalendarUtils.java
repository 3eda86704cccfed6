package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.TimeZone;

import ma.app.calendar.R;

/** Helpers of the calendar preferences and the date formatter. */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /** Notification channels (API 26+) carry the alert sound, so no ringtone preference is kept. */
    public static boolean usesNotificationChannels() {
        // O is API level 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** The device's default notification sound, as a uri string ("" when there is none). */
    public static String getDefaultRingtone(Context context) {
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        // No default sound gives an empty string, never null.
        return uri == null ? "" : uri.toString();
    }

    /** Applies the app's theme (it has one; BaseActivity keeps it in light mode). */
    public static void applyTheme(Activity activity) {
        // Call before the content view is set; setTheme only affects views created afterwards.
        activity.setTheme(R.style.AppTheme);
    }

    /** The device's time zone id. */
    public static String getCurrentTimeZone() {
        // Read on every call, so a change of the device zone is seen at once.
        return TimeZone.getDefault().getID();
    }

    /** Whether READ_CALENDAR is granted; when not and {@code showToast}, says so in a toast. */
    public static boolean hasCalendarPermission(Context context, boolean showToast) {
        // Only READ_CALENDAR is checked, not WRITE_CALENDAR.
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted && showToast) {
            Toast.makeText(context, R.string.home_calendar_permission_missing, Toast.LENGTH_LONG).show();
        }
        return granted;
    }
}
