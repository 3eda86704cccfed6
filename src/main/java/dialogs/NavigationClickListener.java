package dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.Calendar;

import ma.app.calendar.activity.HomeActivity;
import time.CalendarTime;

/** Button of Home's go-to dialog chosen by kind; 1 is "go": the shown view moves to the picked date. */
public final class NavigationClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Calendar picked;
    public final Dialog dialog;
    public final int kind;

    public NavigationClickListener(HomeActivity activity, Calendar picked, Dialog dialog, int kind) {
        this.activity = activity;
        this.picked = picked;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CalendarTime time = new CalendarTime(activity.timezoneId);
            // The picked date at midnight, in the activity's zone rather than the zone of the
            // picked Calendar.
            time.set(0, 0, 0, picked.get(Calendar.DAY_OF_MONTH), picked.get(Calendar.MONTH), picked.get(Calendar.YEAR));
            time.normalize();
            // Flags: 1 go to the date.
            activity.calendarController.sendEventFull(activity, 32L, time, null, time, -1L, 0, 1L, null, null);
        }
        // Every kind dismisses the dialog, whether it navigated or not.
        dialog.dismiss();
    }
}
