/*
 * Stores the day picked in a CalendarView into the shared Calendar and writes it, formatted, into
 * the TextView held by dateLabel.
 */
package app.calendar.callbacks;

import android.widget.CalendarView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ma.app.calendar.activity.HomeActivity;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final HomeActivity activity;
    public final Calendar calendar;
    public final app.analytics.bridge.AnalyticsBridge dateLabel;

    public CalendarDateListener(HomeActivity activity, Calendar calendar, app.analytics.bridge.AnalyticsBridge dateLabel) {
        this.activity = activity;
        this.calendar = calendar;
        this.dateLabel = dateLabel;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth) {
        // CalendarView passes a zero-based month, the convention Calendar.set expects.
        calendar.set(year, month, dayOfMonth);
        TextView textView = (TextView) dateLabel.delegate;
        // The pattern gives the unpadded day, full weekday, full month name and four-digit year,
        // in the default locale BaseActivity sets.
        textView.setText(new SimpleDateFormat("d EEEE, MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
    }
}
