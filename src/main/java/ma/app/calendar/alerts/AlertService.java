package ma.app.calendar.alerts;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.provider.CalendarContract.Instances;
import android.provider.CalendarContract.Reminders;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.calendar.CalendarUtils;

/**
 * Event reminders: finds the next reminder of the provider's events (a Reminders row's minutes
 * before an instance's begin) and sets an alarm for it that AlertReceiver handles.
 */
public class AlertService extends Service {
    /**
     * Extra on the alarm's intent: the reminder time the alarm was set for.
     */
    static final String EXTRA_ALARM_TIME = "alarmTime";
    /** Instances are looked up this far ahead: reminders may be up to a week before the event. */
    private static final long WINDOW = 8 * DateUtils.DAY_IN_MILLIS;

    /** One reminder that is due at {@code alarmTime}. */
    static final class Alarm {
        final long eventId;
        final String title;
        final long begin;
        final long end;
        final long alarmTime;

        Alarm(long eventId, String title, long begin, long end, long alarmTime) {
            this.eventId = eventId;
            this.title = title;
            this.begin = begin;
            this.end = end;
            this.alarmTime = alarmTime;
        }
    }

    /** Schedules the next reminder after now. */
    public static void startAlerts(Context context) {
        scheduleNext(context, System.currentTimeMillis());
    }

    /** Sets the alarm for the earliest reminder due after {@code after}; clears it when there is none. */
    static void scheduleNext(Context context, long after) {
        // Long.MAX_VALUE means no reminder found. Only times strictly after `after` count, so the
        // reminder that just fired is not set again.
        long next = Long.MAX_VALUE;
        for (Alarm alarm : reminders(context, after)) {
            if (alarm.alarmTime > after && alarm.alarmTime < next) {
                next = alarm.alarmTime;
            }
        }
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        Intent intent = new Intent(context, AlertReceiver.class);
        // Nothing due. Cancel matches the alarm set below because the request code (0) and the
        // target are the same. Intent extras play no part in PendingIntent matching.
        if (next == Long.MAX_VALUE) {
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            return;
        }
        // FLAG_UPDATE_CURRENT swaps this extra into the existing PendingIntent, so only one alarm
        // is ever pending.
        intent.putExtra(EXTRA_ALARM_TIME, next);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // This wakes the device, even in Doze, but the firing time is not exact.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next, operation);
    }

    /**
     * The reminders of the instances on the days from {@code from} to the end of the window, each
     * with its alarm time. Needs the calendar permission; without it there are none.
     */
    static List<Alarm> reminders(Context context, long from) {
        List<Alarm> alarms = new ArrayList<>();
        // Without the calendar permission the list is empty, so scheduleNext cancels the alarm.
        if (!CalendarUtils.hasCalendarPermission(context, false)) {
            return alarms;
        }
        // The instances of the days from now to the end of the window (local Julian days).
        Uri.Builder builder = Instances.CONTENT_BY_DAY_URI.buildUpon();
        // Both ends of the day range are inclusive. The 8-day window covers reminders set up to a
        // week before an instance.
        ContentUris.appendId(builder, julianDay(from));
        ContentUris.appendId(builder, julianDay(from + WINDOW));
        String[] projection = {Instances.EVENT_ID, Instances.TITLE, Instances.BEGIN, Instances.END,
                Instances.ALL_DAY};
        try (Cursor c = context.getContentResolver().query(builder.build(), projection,
                Instances.HAS_ALARM + "=?", new String[] {"1"}, null)) {
            // A null cursor, such as from a missing provider, gives no reminders.
            while (c != null && c.moveToNext()) {
                long eventId = c.getLong(0);
                long begin = c.getLong(2);
                long end = c.getLong(3);
                if (c.getInt(4) != 0) {
                    // All-day instances begin at UTC midnight: remind relative to local midnight.
                    begin = localDay(begin);
                    end = localDay(end);
                }
                try (Cursor r = context.getContentResolver().query(Reminders.CONTENT_URI,
                        new String[] {Reminders.MINUTES, Reminders.METHOD}, Reminders.EVENT_ID + "=?",
                        new String[] {String.valueOf(eventId)}, null)) {
                    while (r != null && r.moveToNext()) {
                        int method = r.getInt(1);
                        // Email and SMS reminders get no alarm here; all other methods do.
                        if (method == Reminders.METHOD_EMAIL || method == Reminders.METHOD_SMS) {
                            continue;
                        }
                        // The alarm time is begin minus the reminder's minutes. For example, begin
                        // at 10:00 with 15 minutes gives an alarm at 09:45.
                        alarms.add(new Alarm(eventId, c.getString(1), begin, end, begin - r.getInt(0) * DateUtils.MINUTE_IN_MILLIS));
                    }
                }
            }
        }
        return alarms;
    }

    private static long julianDay(long millis) {
        // Adding the local offset puts day boundaries at local midnight. 2440588 is the Julian day
        // of 1970-01-01. floorDiv rounds times before the epoch down, not toward zero. For
        // example, millis 0 in UTC gives 2440588.
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), DateUtils.DAY_IN_MILLIS) + 2440588;
    }

    /**
     * Takes the calendar date of a UTC instant and returns local midnight of that date. For
     * example, UTC midnight of the 5th becomes 00:00 on the 5th in the default zone.
     */
    private static long localDay(long utcMillis) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(utcMillis);
        Calendar local = Calendar.getInstance();
        // clear() zeroes the time of day, so only the date fields set next count.
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound.
        return null;
    }
}
