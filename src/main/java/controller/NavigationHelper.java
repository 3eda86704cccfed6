package controller;

import android.text.format.DateUtils;
import android.widget.TextView;

import ma.app.calendar.activity.HomeActivity;
import utils.CalendarUtils;

/**
 * Keeps the title of a Home layout without a date line (no mini month) in step with the shown
 * view and time: the month and year for month, week and agenda views, the full date for day view.
 */
public class NavigationHelper {
    public final HomeActivity activity;
    public final TextView title;
    public int viewType;
    public long time;

    public NavigationHelper(HomeActivity activity, TextView title, int viewType) {
        this.activity = activity;
        this.title = title;
        this.viewType = viewType;
        // Shows the current time until time is set.
        this.time = System.currentTimeMillis();
    }

    public void update() {
        if (activity.showMiniMonth || title == null) {
            // With a mini month the title names the view and the date line shows the range.
            return;
        }
        // Day view (2) gets weekday, date and year. The other views get month and year only, since
        // FORMAT_NO_MONTH_DAY drops the day.
        int flags = viewType == 2
                ? DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR;
        // Start and end are the same instant, so a single date is formatted.
        title.setText(CalendarUtils.formatter.formatDateRange(activity, time, time, flags));
    }
}
