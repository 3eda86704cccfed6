/*
 * Handles the reminder alarm that AlertService.scheduleNext sets. It reads the alarm time carried
 * in the intent, asks AlertService.reminders for reminders from that time on, and posts one
 * notification for each reminder due at exactly that time. It then schedules the next alarm.
 * Rescheduling happens on every broadcast, so the chain of alarms continues even when the extra is
 * missing or nothing matches.
 */
package ma.app.calendar.alerts;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;

import app.notify.NotificationChannelHelper;
import ma.app.calendar.R;
import ma.app.calendar.activity.EventInfoActivity;

/**
 * The alarm AlertService set: posts a notification naming each event whose reminder is due at the
 * alarm's time, then schedules the next reminder.
 */
public class AlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 marks a missing extra; in that case nothing is notified, but the next alarm is still
        // set from now.
        long alarmTime = intent.getLongExtra(AlertService.EXTRA_ALARM_TIME, -1L);
        if (alarmTime > 0) {
            for (AlertService.Alarm alarm : AlertService.reminders(context, alarmTime)) {
                if (alarm.alarmTime == alarmTime) {
                    notify(context, alarm);
                }
            }
        }
        // Taking the later of the alarm time and now keeps a late alarm from picking reminders
        // that are already past; scheduleNext takes only times strictly after this value, so the
        // reminder just shown is not set again.
        AlertService.scheduleNext(context, Math.max(alarmTime, System.currentTimeMillis()));
    }

    private static void notify(Context context, AlertService.Alarm alarm) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The channel is looked up first and created only when absent, so repeated alarms reuse
        // one channel.
        NotificationChannel channel = NotificationChannelHelper.getFcmFallbackChannel(manager);
        if (channel == null) {
            channel = NotificationChannelHelper.createFcmFallbackChannel(
                    context.getString(R.string.event_reminders_channel));
            manager.createNotificationChannel(channel);
        }
        Intent open = new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(Events.CONTENT_URI, alarm.eventId),
                context, EventInfoActivity.class);
        open.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, alarm.begin);
        open.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, alarm.end);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The event id is the request code, so each event gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes that event's begin and end extras.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) alarm.eventId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String title = TextUtils.isEmpty(alarm.title) ? context.getString(R.string.event_no_title) : alarm.title;
        String when = DateUtils.formatDateRange(context, alarm.begin, alarm.end,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel.getId())
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(when)
                .setWhen(alarm.begin)
                .setCategory(NotificationCompat.CATEGORY_EVENT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // The same id keys the notification, so a second reminder for one event replaces the first
        // instead of stacking.
        manager.notify((int) alarm.eventId, builder.build());
    }
}
