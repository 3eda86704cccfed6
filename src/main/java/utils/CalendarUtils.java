package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.calendar.CalendarPreferencesFragment;
import app.calendar.DateRangeFormatter;
import ma.app.calendar.R;
import ma.app.calendar.activity.HomeActivity;
import receiver.CallbackReceiver;
import time.CalendarTime;

/** Calendar helpers shared by Home, its fragments and the search screen. */
public final class CalendarUtils {

    /** Formats date ranges in the effective time zone (the home zone when that setting is on). */
    public static final DateRangeFormatter formatter = new DateRangeFormatter();

    /** The effective time zone, for callers that only need the zone. */
    public static final TimeZoneHelper timeZoneHelper = new TimeZoneHelper();

    /** Set by Home from its tablet bool; decides which views are kept as the detailed view. */
    public static boolean isTablet;

    private CalendarUtils() {
    }

    public static final class TimeZoneHelper {
        /** @param callback run once the home time zone has been read, if it is still loading */
        public String getTimeZone(Context context, Runnable callback) {
            // May return before the home zone is read; callback then runs once it is.
            return formatter.getEffectiveTimeZone(context, callback);
        }
    }

    /**
     * Moves an all-day time, stored as midnight UTC, to the same wall-clock date in {@code zone}.
     * @return the resulting instant
     */
    public static long adjustToTimezone(CalendarTime target, long utcMillis, String zone) {
        // Fields are read in UTC because all-day values are stored as UTC midnight.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        // The zone is set before set(), so the fields are taken as wall time in zone. In UTC+2 the
        // result is 7200000 ms earlier than utcMillis.
        target.calendar.setTimeZone(TimeZone.getTimeZone(zone));
        target.set(utc.get(Calendar.SECOND), utc.get(Calendar.MINUTE), utc.get(Calendar.HOUR_OF_DAY),
                utc.get(Calendar.DAY_OF_MONTH), utc.get(Calendar.MONTH), utc.get(Calendar.YEAR));
        return target.normalize();
    }

    /**
     * The first day of the week, 0 (Sunday) to 6, from preferences_week_start_day ("-1" = the
     * locale's).
     */
    public static int getFirstDayOfWeek(Context context) {
        String pref = CalendarPreferencesFragment.getCalendarPreferences(context)
                .getString("preferences_week_start_day", "-1");
        // The preference uses Calendar's 1 (Sunday) to 7 numbering: "2" gives 1. A non-numeric
        // value throws NumberFormatException.
        int day = "-1".equals(pref) ? Calendar.getInstance().getFirstDayOfWeek() : Integer.parseInt(pref);
        return day - Calendar.SUNDAY;
    }

    /** "Today, Monday", "Tomorrow, ...", "Yesterday, ..." or the week day name of a day. */
    public static String formatDayRange(int julianDay, int todayJulianDay, long millis, Context context) {
        String weekDay = DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_WEEKDAY);
        // Julian days make month and year ends work: 2460311 - 2460310 = 1 gives tomorrow.
        int diff = julianDay - todayJulianDay;
        if (diff == 0) {
            return context.getString(R.string.home_day_today, weekDay);
        } else if (diff == 1) {
            return context.getString(R.string.home_day_tomorrow, weekDay);
        } else if (diff == -1) {
            return context.getString(R.string.home_day_yesterday, weekDay);
        }
        return weekDay;
    }

    /** The device's time zone. */
    public static String getHomeTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * The time an intent asks for: extra beginTime, else a ".../time/&lt;millis&gt;" uri, else now.
     */
    public static long getTimeFromIntent(Intent intent) {
        // -1 marks a missing extra.
        long millis = intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, -1);
        Uri data = intent.getData();
        if (millis == -1 && data != null && data.isHierarchical()) {
            List<String> path = data.getPathSegments();
            // Only a path of exactly two segments, "time" then millis, is accepted, e.g.
            // time/1700000000000.
            if (path.size() == 2 && path.get(0).equals("time")) {
                try {
                    millis = Long.parseLong(data.getLastPathSegment());
                } catch (NumberFormatException e) {
                    // not a time
                }
            }
        }
        // Zero, negative or unparsable values fall back to now.
        return millis <= 0 ? System.currentTimeMillis() : millis;
    }

    /** Makes the next time-zone read go back to the preferences, which may have changed meanwhile. */
    public static void refresh(Context context) {
        // context is unused; only the flag is set.
        DateRangeFormatter.sTimezoneDirty = true;
    }

    /** Whether READ_CALENDAR ({@code read}) or WRITE_CALENDAR is granted. */
    public static boolean checkPermission(Context context, boolean read) {
        String permission = read ? Manifest.permission.READ_CALENDAR : Manifest.permission.WRITE_CALENDAR;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Registers a receiver that runs {@code callback} when the time, date, zone or locale changes. */
    public static CallbackReceiver registerTimeReceiver(Context context, Runnable callback) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        CallbackReceiver receiver = new CallbackReceiver(callback);
        // From API 33 registerReceiver takes an export flag. System broadcasts such as these still
        // reach a RECEIVER_NOT_EXPORTED receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // The caller owns the receiver and unregisters it with the same context.
        return receiver;
    }

    /** The view Home opens with: the last one shown (preferred_startView), month by default. */
    public static int getStartView(Context context) {
        SharedPreferences prefs = CalendarPreferencesFragment.getCalendarPreferences(context);
        int view = prefs.getInt("preferred_startView", 4);
        // Stored values outside 1 to 4 fall back to 4.
        return view < 1 || view > 4 ? 4 : view;
    }

    /** Returns to Home from another screen (Home sees KEY_HOME and keeps its view). */
    public static void goBack(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setAction(Intent.ACTION_DEFAULT);
        // CLEAR_TOP closes the screens above Home in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_HOME", true);
        activity.startActivity(intent);
    }

    /** Runs {@code runnable} once, just after the next midnight in {@code timeZone}. */
    public static void setMidnightUpdater(Handler handler, Runnable runnable, String timeZone) {
        if (handler == null || runnable == null || timeZone == null) {
            return;
        }
        CalendarTime now = new CalendarTime(timeZone);
        now.setTimeInMillis(System.currentTimeMillis());
        // Seconds left in the day plus one, in milliseconds. At 23:59:30 that is 86400 - 86370 + 1
        // = 31 s, so 31000 ms.
        long delay = (24L * 3600 - now.getHour() * 3600L - now.getMinute() * 60L - now.getSecond() + 1) * 1000L;
        // Removing first keeps one pending post per runnable, so repeated calls never stack.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, delay);
    }
}
