/*
 * Builds a scrolling DayView of numDays days and drives it by date. goTo works out the first shown
 * julian day, points the view at it, reloads events once resumed and titles the shown range. Taps
 * open the event under the finger. Horizontal flings send a date event (type 32) through
 * CalendarController, which returns through handleEvent to goTo. goTo may run before onCreateView;
 * it then only stores the time, which onCreateView applies.
 */
package picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import app.calendar.ViewTimeZone;
import controller.CalendarController;
import controller.CalendarListener;
import dayview.DayView;
import events.CalendarEvent;
import time.CalendarTime;
import utils.CalendarUtils;

import java.util.TimeZone;

/** The day view (numDays 1) and the week view: a {@link DayView} of numDays days, swiped by numDays. */
public class WeekFragment extends Fragment implements CalendarListener {
    final int numDays;
    long time;
    Context context;
    DayView dayView;
    /**
     * Replaced in onCreateView by the zone from ViewTimeZone; the device zone only covers use
     * before that.
     */
    TimeZone zone = TimeZone.getDefault();

    public WeekFragment() {
        this(System.currentTimeMillis(), 7);
    }

    public WeekFragment(long time, int numDays) {
        this.time = time;
        this.numDays = numDays;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireActivity();
        zone = TimeZone.getTimeZone(ViewTimeZone.DEFAULT.get(context, null));
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        dayView = new DayView(context, numDays);
        dayView.zone = zone;
        scroll.addView(dayView);
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> dayView.invalidate());
        GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming every down lets the detector go on to report the tap and the fling.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CalendarEvent event = dayView.eventAt(e.getX(), e.getY());
                if (event != null) {
                    event.open(context, WeekFragment.this);
                }
                // The tap is consumed only when it hit an event.
                return event != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Vertical-dominant flings return false, leaving them to the ScrollView.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                CalendarTime day = new CalendarTime(zone.getID());
                // A negative velocityX (swipe left) moves forward by numDays days, a positive one
                // back. For example, in the week view with selected day 2460000, a left fling
                // targets the start of day 2460007.
                day.setTimeInMillis(CalendarEvent.dayStart(dayView.selectedJulianDay + (velocityX < 0 ? numDays : -numDays), zone));
                // The fragment does not move itself: the date event comes back to handleEvent,
                // which calls goTo.
                CalendarController.getInstance(context).sendEvent(WeekFragment.this, 32L, day, day, -1, 0);
                return true;
            }
        });
        dayView.setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
        goTo(time);
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        dayView.reloadEvents();
    }

    /** Shows the days around a time: the day itself, or its week when 7 days are shown. */
    void goTo(long millis) {
        time = millis;
        if (dayView == null) {
            return;
        }
        int day = CalendarEvent.julianDay(millis, zone);
        int first = day;
        if (numDays == 7) {
            CalendarTime t = new CalendarTime(zone.getID());
            t.setTimeInMillis(millis);
            // Steps back to the first day of the week. For example, Wednesday (3) with a Monday
            // (1) start gives (3-1+7)%7 = 2 days back. The +7 keeps the result non-negative:
            // Sunday (0) with a Monday start gives 6.
            first -= (t.getWeekDay() - CalendarUtils.getFirstDayOfWeek(context) + 7) % 7;
        }
        dayView.selectedJulianDay = day;
        dayView.setFirstDay(first);
        // Before resume the reload is left to onResume, which reloads anyway.
        if (isResumed()) {
            dayView.reloadEvents();
        }
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                | (numDays == 1 ? DateUtils.FORMAT_SHOW_WEEKDAY : DateUtils.FORMAT_ABBREV_MONTH);
        // The end is the start of the day after the last shown day.
        CalendarEvent.showRange(context, this, CalendarEvent.dayStart(first, zone),
                CalendarEvent.dayStart(first + numDays, zone), flags);
    }

    @Override
    public long getEventMask() {
        // Subscribes to 32 (date change) and 128; handleEvent only reloads events for anything
        // other than 32.
        return 32L | 128L;
    }

    @Override
    public void handleEvent(controller.CalendarEvent event) {
        if (event.eventType == 32L) {
            goTo((event.selectedTime != null ? event.selectedTime : event.beginTime).toMillis());
        } else if (dayView != null) {
            dayView.reloadEvents();
        }
    }
}
