package app.picker;

import android.content.Intent;
import android.view.View;

import ma.app.calendar.activity.EditEventActivity;

/**
 * Click listener. Kind 0 opens the event in the editor, and any other value adds a reminder row.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final CalendarSheet target;

    public ClickDispatcher(CalendarSheet target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(this.target.requireContext(), EditEventActivity.class);
                intent.putExtra("eventId", this.target.eventId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.target.startChild(intent);
                return;
            default:
                CalendarSheet sheet = this.target;
                int defaultMinutes = sheet.defaultReminderMinutes;
                // Integer.MIN_VALUE marks defaultReminderMinutes as unset, so the new
                // reminder falls back to 10 minutes. The two calls differ only in that argument.
                if (defaultMinutes == Integer.MIN_VALUE) {
                    CalendarSheet.addReminder(sheet.activityContext, sheet.scrollView, sheet, sheet.items, sheet.minuteValues, sheet.minuteLabels, sheet.methodValues, sheet.methodLabels, ReminderEntry.valueOf(10, 0), sheet.maxReminders, sheet.reminderListener);
                } else {
                    CalendarSheet.addReminder(sheet.activityContext, sheet.scrollView, sheet, sheet.items, sheet.minuteValues, sheet.minuteLabels, sheet.methodValues, sheet.methodLabels, ReminderEntry.valueOf(defaultMinutes, 0), sheet.maxReminders, sheet.reminderListener);
                }
                // A new reminder marks the sheet's reminders changed.
                sheet.changed = true;
                return;
        }
    }
}
