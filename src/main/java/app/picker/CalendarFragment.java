/*
 * Shows a month grid driven by four DayCursors. goTo finds the month's first and last Julian day
 * and the lead days before the 1st, passes that range to MonthAdapter and posts a reload.
 * prepareLoad and buildUri turn firstDayOfGrid into the Julian-day range the UriLoader queries,
 * and onEventsLoaded hands the results to the adapter. Controller event 32 moves to a date and 128
 * reloads. Loading runs only between onResume and onPause. onDestroyView drops the loader and
 * adapter, so a goTo without a view only records the day.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import controller.CalendarController;
import controller.CalendarListener;
import events.CalendarEvent;
import loader.UriLoader;
import ma.app.calendar.R;
import month.MonthAdapter;
import time.CalendarTime;
import time.DayCursor;
import utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * The month view (and, with isMini, the small month of the two-pane layout): a grid of the weeks
 * of one month with the events of each day, read from the Calendar provider by Julian day.
 * Tapping a day opens it, tapping an event opens the event, a side swipe moves a month.
 */
public class CalendarFragment extends Fragment implements CalendarListener, AdapterView.OnItemClickListener {
    /**
     * The context from onAttach, used for inflating views, reading preferences and talking to the
     * controller.
     */
    public Context activity;
    /** Re-applies the time zone; handed to ViewTimeZone so that a later zone change runs it again. */
    public final Runnable timeZoneUpdater = new MonthRefresher(this, 0);
    /** The selected day, a scratch time, the first day of the shown month and of the grid. */
    public final DayCursor selectedDay = new DayCursor(null);
    public final DayCursor scratch = new DayCursor(null);
    public final DayCursor firstDayOfMonth = new DayCursor(null);
    public final DayCursor firstDayOfGrid = new DayCursor(null);
    public MonthAdapter adapter;
    /** True while the fragment is resumed: loads run only then. */
    public boolean refreshable;
    public UriLoader loader;
    public Uri uri;
    /**
     * Cleared in onDestroyView together with the loader.
     */
    public boolean loaderReady;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * goTo removes this before posting it, so several month changes in one pass lead to a single
     * pending reload.
     */
    final MonthRefresher reload = new MonthRefresher(this, 1);
    /**
     * Run in onResume and removed in onPause.
     */
    final MonthRefresher midnight = new MonthRefresher(this, 4);
    final boolean isMini;
    /**
     * Inclusive bounds set by prepareLoad and read by buildUri.
     */
    int firstLoadedJulianDay;
    int lastLoadedJulianDay;
    /**
     * The y of the latest touch on the grid, in grid coordinates. It is recorded before the click
     * fires so that onItemClick can tell which chip was hit.
     */
    float touchY;

    public CalendarFragment() {
        // The system recreates fragments through this constructor, so a recreated fragment is the
        // full view and starts on the current time.
        this(false, System.currentTimeMillis());
    }

    public CalendarFragment(boolean isMini, long time) {
        this.isMini = isMini;
        // Only the selected day is set here. The grid is computed once a view and adapter exist.
        selectedDay.setMillis(time);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = context;
        // Run on attach so the time zone is applied before onCreateView builds the grid.
        timeZoneUpdater.run();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.views_month, container, false);
        LinearLayout names = view.findViewById(R.id.views_month_weekdays);
        int firstDay = CalendarUtils.getFirstDayOfWeek(activity);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(activity);
            name.setGravity(Gravity.CENTER);
            // The mod keeps firstDay + i in 0..6, and adding SUNDAY (1) turns that into Calendar
            // weekday constants. For example, with firstDay 1 the columns run MONDAY (2) through
            // SUNDAY (1).
            name.setText(DateUtils.getDayOfWeekString((firstDay + i) % 7 + Calendar.SUNDAY, DateUtils.LENGTH_SHORT));
            // Zero width with weight 1 gives seven equal columns that line up with the grid's
            // cells.
            names.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        GridView grid = view.findViewById(R.id.views_month_grid);
        adapter = new MonthAdapter(activity, isMini);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        GestureDetector swipes = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings that are not mostly horizontal are ignored here.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                scratch.setMillis(selectedDay.toMillis());
                // The day is set to 1 before the month changes, so from January 31 the step lands
                // on February 1 rather than past February's end.
                scratch.setDay(1);
                // A leftward fling (negative velocity) goes to the next month, a rightward one to
                // the previous month.
                scratch.setMonth(scratch.getMonth() + (velocityX < 0 ? 1 : -1));
                scratch.normalize();
                // The move goes through the controller as event 32, which comes back through
                // handleEvent because getEventMask includes 32.
                CalendarController.getInstance(activity).sendEvent(CalendarFragment.this, 32L, scratch, null, -1, 0);
                return true;
            }
        });
        grid.setOnTouchListener((v, event) -> {
            touchY = event.getY();
            // Returning the detector's result lets the grid still handle its own clicks unless the
            // detector consumed the event.
            return swipes.onTouchEvent(event);
        });
        // Now that the adapter exists, goTo also builds the grid. Earlier calls only recorded
        // selectedDay.
        goTo(selectedDay.toMillis());
        handler.post(new MonthRefresher(this, 2));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before startLoading so that loads started now are allowed to run.
        refreshable = true;
        if (loader != null) {
            loader.startLoading();
        }
        midnight.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshable = false;
        // Pending midnight and reload work is dropped so that nothing runs while paused.
        handler.removeCallbacks(midnight);
        handler.removeCallbacks(reload);
        if (loader != null) {
            loader.stopLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loader != null) {
            // Reset and nulled with the view. onResume and onPause check for null.
            loader.reset();
            loader = null;
        }
        loaderReady = false;
        // A null adapter marks that there is no view. goTo and onEventsLoaded check for it.
        adapter = null;
    }

    /** Shows the month of the given time and starts reading its events. */
    void goTo(long millis) {
        selectedDay.setMillis(millis);
        if (adapter == null) {
            return;
        }
        firstDayOfMonth.setMillis(millis);
        // Moves the cursor to the first day of the same month and year.
        firstDayOfMonth.set(0, 0, 0, 1, firstDayOfMonth.getMonth(), firstDayOfMonth.getYear());
        long monthStart = firstDayOfMonth.normalize();
        TimeZone zone = firstDayOfMonth.calendar.getTimeZone();
        int firstOfMonth = CalendarEvent.julianDay(monthStart, zone);
        // For example, a 29-day February gives lastOfMonth = firstOfMonth + 28.
        int lastOfMonth = firstOfMonth + firstDayOfMonth.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
        // The number of grid days before the 1st. Adding 7 keeps the value non-negative before the
        // mod; for example, weekday 2 with week start 6 gives (2 - 6 + 7) % 7 = 3.
        int lead = (firstDayOfMonth.getWeekDay() - CalendarUtils.getFirstDayOfWeek(activity) + 7) % 7;
        firstDayOfGrid.setMillis(CalendarEvent.dayStart(firstOfMonth - lead, zone));
        adapter.setMonth(firstOfMonth - lead, firstOfMonth, lastOfMonth, zone);
        handler.removeCallbacks(reload);
        handler.post(reload);
        if (!isMini) {
            // Only the full view reports its range. The end is the start of the day after the last
            // day, so it is exclusive.
            CalendarEvent.showRange(activity, this, monthStart, CalendarEvent.dayStart(lastOfMonth + 1, zone),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
        }
    }

    /** Sets the range of days to read: the six weeks of the grid. */
    public void prepareLoad() {
        firstLoadedJulianDay = CalendarEvent.julianDay(firstDayOfGrid.toMillis(), firstDayOfGrid.calendar.getTimeZone());
        // The range is inclusive, so it ends DAYS - 1 days after the first loaded day.
        lastLoadedJulianDay = firstLoadedJulianDay + MonthAdapter.DAYS - 1;
    }

    /** The instances of the loaded days, by Julian day. */
    public Uri buildUri() {
        return CalendarEvent.byDay(firstLoadedJulianDay, lastLoadedJulianDay);
    }

    /** Called by the loader on the main thread. */
    public void onEventsLoaded(ArrayList<CalendarEvent> events) {
        if (adapter != null) {
            // Results that arrive after the view is gone are dropped.
            adapter.setEvents(events);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
        ViewGroup group = (ViewGroup) cell;
        // Child 0 is skipped. Only later children tagged with a CalendarEvent count as event
        // chips.
        for (int i = 1; i < group.getChildCount(); i++) {
            View chip = group.getChildAt(i);
            // Adding cell.getTop() puts the chip's bounds in grid coordinates, the same ones
            // touchY uses.
            if (chip.getTag() instanceof CalendarEvent
                    && touchY >= cell.getTop() + chip.getTop() && touchY < cell.getTop() + chip.getBottom()) {
                ((CalendarEvent) chip.getTag()).open(activity, this);
                return;
            }
        }
        // No chip was hit, so the tapped cell's Julian day (the adapter item) becomes the start of
        // that day in the selected zone.
        CalendarTime day = new CalendarTime(selectedDay.getTimeZone());
        day.setTimeInMillis(CalendarEvent.dayStart(adapter.getItem(position), day.calendar.getTimeZone()));
        CalendarController.getInstance(activity).sendEvent(this, 32L, day, day, -1, isMini ? 0 : 2);
    }

    @Override
    public long getEventMask() {
        return 32L | 128L;
    }

    @Override
    public void handleEvent(controller.CalendarEvent event) {
        if (event.eventType == 32L) {
            // selectedTime is used when present, otherwise beginTime.
            long millis = (event.selectedTime != null ? event.selectedTime : event.beginTime).toMillis();
            goTo(millis);
            TimeZone zone = selectedDay.calendar.getTimeZone();
            // MonthRefresher kind 3 is posted only when the target date is today and a view
            // exists.
            if (adapter != null
                    && CalendarEvent.julianDay(millis, zone) == CalendarEvent.julianDay(System.currentTimeMillis(), zone)) {
                handler.post(new MonthRefresher(this, 3));
            }
        } else {
            // The other event in the mask (128) posts a reload.
            handler.post(reload);
        }
    }
}
