/*
 * Settings screen for calendar preferences that reacts to changes while it is visible.
 * getCalendarPreferences names the private preferences file that EventViewSettings and
 * DateRangeFormatter also read. When notification channels are off, onCreate writes the default
 * ringtone into that file. onActivityResult stores a ringtone picked for request 42 in a separate
 * no-backup file. onResume registers the fragment as a change listener and onPause removes it, so
 * onSharedPreferenceChanged runs only in between, where it notifies backup and then re-themes,
 * recreates the activity or signals alerts, depending on the key.
 */
package app.calendar;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;

import activity.BaseActivity;

import ma.app.calendar.alerts.AlertReceiver;

import preference.BasePreferenceFragment;

public class CalendarPreferencesFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    
    /**
     * Holds "-2147483648", the decimal text of Integer.MIN_VALUE.
     */
    public static final String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
    
    public CalendarPreferencesFragment() {
        super();
        new SparseIntArray();
    }
    
    /**
     * Get the shared preferences of the calendar.
     *
     * @param context The context to get the preferences from
     * @return A SharedPreferences object
     */
    public static SharedPreferences getCalendarPreferences(final Context context) {
        // Every caller gets this one MODE_PRIVATE file, so a value written here is what
        // EventViewSettings and the home time zone lookup read.
        return context.getSharedPreferences("com.android.calendar_preferences", Context.MODE_PRIVATE);
    }
    
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        called = true;
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 42 without data falls through to the superclass, as does every
        // other request code.
        if (requestCode == 42 && data != null) {
            Uri ringtoneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            String uri;
            if (ringtoneUri != null) {
                uri = ringtoneUri.toString();
            } else {
                // If ringtone is null, the silent ringtone option was selected.
                uri = "";
            }
            Context context = this.getActivity();
            // The pick goes to a separate no-backup file, not the one getCalendarPreferences
            // returns; apply() queues the write without blocking.
            context.getSharedPreferences("com.android.calendar_preferences_no_backup", Context.MODE_PRIVATE).edit()
                    .putString("preferences_alerts_ringtone", uri).apply();
            final BaseActivity activity = this.requireActivity();
            if (!TextUtils.isEmpty(uri)) {
                Ringtone ringtone = RingtoneManager.getRingtone(this.getActivity(), Uri.parse(uri));
                if (ringtone != null) {
                    ringtone.getTitle(activity);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getCalendarPreferences(this.requireActivity());
        // Runs only when CalendarUtils.usesNotificationChannels() returns false; otherwise no
        // ringtone default is written.
        if (!CalendarUtils.usesNotificationChannels()) {
            Vibrator vibrator = (Vibrator)this.requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.hasVibrator();
            }
            final String defaultRingtone = CalendarUtils.getDefaultRingtone(this.getActivity());
            // Each onCreate overwrites any ringtone already stored under this key in the calendar
            // file with the current default.
            prefs.edit().putString("preferences_alerts_ringtone", defaultRingtone).apply();
            final BaseActivity activity = this.requireActivity();
            if (!TextUtils.isEmpty(defaultRingtone)) {
                Ringtone ringtone = RingtoneManager.getRingtone(this.getActivity(), Uri.parse(defaultRingtone));
                if (ringtone != null) {
                    ringtone.getTitle(activity);
                }
            }
        }
        Context context = this.requireContext();
        // The system_accent colors exist only from API 31 (S), so older devices skip the palette
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final Resources resources = context.getResources();
            final int accent1 = resources.getColor(android.R.color.system_accent1_500, context.getTheme());
            final int accent2 = resources.getColor(android.R.color.system_accent2_500, context.getTheme());
            final int defaultAccent1 = Color.parseColor("#007fac");
            final int defaultAccent2 = Color.parseColor("#657985");
            // Either accent differing from its fixed color counts as a custom palette; only an
            // exact match of both leads to the debug log.
            if (accent1 != defaultAccent1 || accent2 != defaultAccent2) {
                getPreferenceScreen();
            } else {
                Log.d("CalUtils", "Material You not available - Detected AOSP palette");
            }
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Changes to the calendar settings reach onSharedPreferenceChanged while the screen shows.
        getCalendarPreferences(requireActivity()).registerOnSharedPreferenceChangeListener(this);
    }
    
    @Override
    public final void onPause() {
        // Unregistering before super.onPause() mirrors onResume, so no change callbacks reach a
        // paused fragment.
        getCalendarPreferences(requireActivity()).unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }
    
    @Override
    public final void onCreatePreferences() {
    }
    
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        final BaseActivity activityContext = getActivity();
        // The listener can fire after the fragment has detached and left no activity, and a switch
        // on a null key would throw, so both cases return before any work.
        if (activityContext == null || key == null) {
            return;
        }
        
        // Every key change, handled below or not, asks the backup service to schedule a backup of
        // the app's data.
        BackupManager.dataChanged(activityContext.getPackageName());
        switch (key) {
            // Theme and color need the theme reapplied and the activity rebuilt; event colors only
            // reapply the theme, and pure black only rebuilds.
            case "pref_theme":
            case "pref_color":
                CalendarUtils.applyTheme(activityContext);
                activityContext.recreate();
                return;
            case "pref_real_event_colors":
                CalendarUtils.applyTheme(activityContext);
                return;
            case "pref_pure_black_night_mode":
                activityContext.recreate();
                return;
            case "preferences_alerts":
                // The alert receiver schedules the next reminder under the new setting.
                activityContext.sendBroadcast(new Intent().setClass(activityContext, AlertReceiver.class));
                return;
        }
    }
    
}
