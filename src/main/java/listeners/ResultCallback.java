package listeners;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import adevents.AdCallback;
import ma.app.calendar.CalendarAppClass;
import ma.app.calendar.activity.SettingActivity;

/**
 * Kind 21: the answer of the remote app-info request (Home); it keeps the latest published version code
 * for the update check (MiddleVersionReceiver). Kind 22: after-ad step of the language screen opened from
 * Settings, back to Settings.
 */
public final class ResultCallback implements AdCallback {
    public final int kind;
    public final Activity activity;

    public ResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public void onResult(JSONObject appInfo) {
        // optLong gives 0 when the key is missing, so a missing value overwrites the stored code
        // with 0.
        CalendarAppClass.preferences.edit().putLong("latest_version_code", appInfo.optLong("latest_version_code")).apply();
    }

    @Override
    public void onAdFinished() {
        // Runs for any kind; kind is not checked here or in onResult.
        activity.startActivity(new Intent(activity, SettingActivity.class));
        activity.finish();
    }
}
