package app.picker;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import ma.app.calendar.activity.EditEventActivity;

/**
 * Click listener. Kind 0 opens the event in the editor, and any other value adds a reminder row.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final CalendarSheet target;

    public ClickDispatcher(CalendarSheet calendarSheet, int i) {
        this.kind = i;
        this.target = calendarSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CalendarSheet calendarSheet = this.target;
                calendarSheet.getClass();
                Intent intent = new Intent(calendarSheet.requireContext(), EditEventActivity.class);
                intent.putExtra("eventId", calendarSheet.eventId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                calendarSheet.startChild(intent);
                return;
            default:
                CalendarSheet calendarSheet2 = this.target;
                int i = calendarSheet2.defaultReminderMinutes;
                ArrayList arrayList = calendarSheet2.items;
                // Integer.MIN_VALUE marks defaultReminderMinutes as unset, so the new
                // reminder falls back to 10 minutes. The two calls differ only in that argument.
                if (i == Integer.MIN_VALUE) {
                    CalendarSheet.addReminder(calendarSheet2.activityContext, calendarSheet2.scrollView, calendarSheet2, arrayList, calendarSheet2.minuteValues, calendarSheet2.minuteLabels, calendarSheet2.methodValues, calendarSheet2.methodLabels, ReminderEntry.valueOf(10, 0), calendarSheet2.maxReminders, calendarSheet2.reminderListener);
                } else {
                    CalendarSheet.addReminder(calendarSheet2.activityContext, calendarSheet2.scrollView, calendarSheet2, arrayList, calendarSheet2.minuteValues, calendarSheet2.minuteLabels, calendarSheet2.methodValues, calendarSheet2.methodLabels, ReminderEntry.valueOf(i, 0), calendarSheet2.maxReminders, calendarSheet2.reminderListener);
                }
                // A new reminder marks the sheet's reminders changed.
                calendarSheet2.changed = true;
                return;
        }
    }
}
