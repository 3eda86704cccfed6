package ma.app.calendar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.R;

/**
 * The update check, sent by Home while in front: tells the user when the remote server published a newer
 * version than the installed one (kept as "latest_version_code" by listeners.ResultCallback kind 21).
 */
public class MiddleVersionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This is 0 until a server version has been stored, so there is no toast before that.
        long latest = CalendarAppClass.preferences.getLong("latest_version_code", 0);
        long installed;
        try {
            installed = PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        // Strictly newer only. An equal version shows nothing.
        if (latest > installed) {
            Toast.makeText(context, R.string.ads_update_available, Toast.LENGTH_LONG).show();
        }
    }
}
