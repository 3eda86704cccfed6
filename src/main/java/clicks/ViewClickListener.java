package clicks;

import android.view.View;

import ma.app.calendar.activity.HomeActivity;
import time.CalendarTime;

/** Click of a Home button chosen by kind; 5 is the today button: the shown view goes to now. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;

    public ViewClickListener(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing here.
        if (kind == 5) {
            // Built in Home's time zone, so "today" matches the date the calendar shows.
            CalendarTime now = new CalendarTime(activity.timezoneId);
            now.setTimeInMillis(System.currentTimeMillis());
            // Flags: 2 go to the time, 8 it is today.
            activity.calendarController.sendEventFull(activity, 32L, now, null, now, -1L, 0, 2L | 8L, null, null);
        }
    }
}
