/*
 * Tests the month (CalendarFragment), week and day (WeekFragment holding a DayView), and agenda
 * (DayFragment) views against a calendar provider seeded in setUp. The seed holds two overlapping
 * timed events on 10 March 2031, one event about 80 days later and a two-day all-day event. show()
 * attaches a fragment and registers it with the shared CalendarController, goTo() sends the
 * controller a time so views move, and settle() alternates between draining the main looper and
 * the EventLoader executor until loaded results reach the views. Further tests tap an event in
 * HomeActivity's day view and check Julian day arithmetic across time zones and a daylight-saving
 * change.
 */
package ma.app.calendar.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.picker.CalendarFragment;
import controller.CalendarController;
import controller.CalendarListener;
import data.EventLoader;
import dayview.DayView;
import events.CalendarEvent;
import ma.app.calendar.activity.EventInfoActivity;
import ma.app.calendar.activity.HomeActivity;
import picker.DayFragment;
import picker.WeekFragment;
import testsupport.TestCalendar;
import time.CalendarTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Month, week, day and agenda views read the events of their range from the Calendar provider. */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewsTest {
    /**
     * Milliseconds in one hour; the tests build every event time from it.
     */
    static final long HOUR = 3600000L;
    FragmentActivity activity;
    /** Held as HomeActivity holds its own: the controller registry keeps controllers only weakly. */
    CalendarController controller;
    /**
     * 10 March 2031 at 09:00 in the default zone; other event times are offsets from it.
     */
    long march10;
    /**
     * Kept so the tap test can check that Standup, not Dentist, was the event opened.
     */
    long standupId;

    @Before
    public void setUp() {
        // Must run before any insert, because the inserts go to the provider it registers.
        TestCalendar.install();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        controller = CalendarController.getInstance(activity);
        Calendar c = Calendar.getInstance();
        // Clears every field first, so seconds and milliseconds are zero and march10 is exactly
        // 09:00.
        c.clear();
        c.set(2031, Calendar.MARCH, 10, 9, 0);
        march10 = c.getTimeInMillis();
        TestCalendar.addEvent(activity, "Dentist", march10, march10 + HOUR);
        // Standup runs 09:30 to 11:00, overlapping Dentist (09:00 to 10:00) for half an hour,
        // which the week test needs.
        standupId = TestCalendar.addEvent(activity, "Standup", march10 + 30 * 60000L, march10 + 2 * HOUR);
        // 80 days of 24 hours after march10, in late May, outside the March month, week and day
        // ranges.
        TestCalendar.addEvent(activity, "Dinner in May", march10 + 80 * 24 * HOUR, march10 + 80 * 24 * HOUR + 2 * HOUR);
        // Inserted by hand because an all-day event is marked with ALL_DAY and bounded by UTC
        // midnights, here 11 March to 13 March, covering two days.
        ContentValues allDay = new ContentValues();
        allDay.put(CalendarContract.Events.CALENDAR_ID, 1);
        allDay.put(CalendarContract.Events.TITLE, "Holiday");
        allDay.put(CalendarContract.Events.ALL_DAY, 1);
        allDay.put(CalendarContract.Events.DTSTART, utc(2031, Calendar.MARCH, 11));
        allDay.put(CalendarContract.Events.DTEND, utc(2031, Calendar.MARCH, 13));
        activity.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, allDay);
    }

    @Test
    public void monthShowsItsEventsAndMovesOnGoTo() {
        // The month around march10 must show Dentist and the all-day Holiday, but not the May
        // event.
        CalendarFragment month = show(new CalendarFragment(false, march10));
        List<String> texts = texts(month.getView());
        assertTrue(texts.contains("Dentist"));
        assertTrue(texts.contains("Holiday"));
        assertFalse(texts.contains("Dinner in May"));

        // After moving to the May date, the month must show the May event and no longer Dentist.
        goTo(march10 + 80 * 24 * HOUR);
        texts = texts(month.getView());
        assertTrue(texts.contains("Dinner in May"));
        assertFalse(texts.contains("Dentist"));
    }

    @Test
    public void weekSplitsAllDayEventsAndPlacesOverlapsSideBySide() {
        // Seven days from march10: Dentist, Standup and Holiday fall inside and the May dinner
        // does not, giving 3 events. Only Holiday is also kept in allDayEvents.
        WeekFragment week = show(new WeekFragment(march10, 7));
        DayView view = (DayView) ((ViewGroup) week.getView()).getChildAt(0);
        assertEquals(3, view.events.size());
        assertEquals(1, view.allDayEvents.size());
        assertEquals("Holiday", view.allDayEvents.get(0).title);
        assertEquals(1, view.maxAllDayEvents);
        // Offset of Holiday's first day within the week; it and the next day (11 and 12 March)
        // must both be flagged.
        int holiday = view.allDayEvents.get(0).startDay - view.firstJulianDay;
        assertTrue(view.hasAllDayEvent[holiday] && view.hasAllDayEvent[holiday + 1]);
        CalendarEvent dentist = find(view.events, "Dentist");
        CalendarEvent standup = find(view.events, "Standup");
        // Dentist and Standup overlap, so they share two columns: the earlier-starting Dentist
        // takes column 0 and Standup column 1.
        assertEquals(2, dentist.columns);
        assertEquals(0, dentist.column);
        assertEquals(1, standup.column);
        // On 10 March the first timed event, Dentist, starts at 09:00.
        assertEquals(9, view.earliestStartHour[dentist.startDay - view.firstJulianDay]);
    }

    @Test
    public void dayShowsOnlyItsDay() {
        // A one-day view of 11 March: only Holiday covers it, since Dentist and Standup are on 10
        // March.
        WeekFragment day = show(new WeekFragment(march10 + 24 * HOUR, 1));
        DayView view = (DayView) ((ViewGroup) day.getView()).getChildAt(0);
        assertEquals(1, view.events.size());
        assertEquals("Holiday", view.events.get(0).title);
    }

    @Test
    public void agendaListsEventsFromItsDayAndOpensTheTappedOne() {
        // Agenda from 11 March at 09:00 lists Holiday, then the May event; the 10 March events are
        // left out.
        DayFragment agenda = show(new DayFragment(false, march10 + 24 * HOUR));
        ListView list = agenda.getView().findViewById(ma.app.calendar.R.id.views_agenda_list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((CalendarEvent) list.getAdapter().getItem(i)).title);
        }
        assertEquals(List.of("Holiday", "Dinner in May"), titles);

        // A one-element array, so the anonymous listener can write the id it receives.
        long[] opened = {0};
        controller.registerListener(new CalendarListener() {
            @Override
            public long getEventMask() {
                return 2L;
            }

            @Override
            public void handleEvent(controller.CalendarEvent event) {
                opened[0] = event.eventId;
            }
        });
        // Taps position 1 (the May event); the listener must receive that row's id, and the agenda
        // must keep the same value in savedTime.
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        assertEquals(list.getAdapter().getItemId(1), opened[0]);
        assertEquals(opened[0], agenda.savedTime);
    }

    @Test
    public void tappingAnEventInHomesDayViewOpensIt() {
        // READ_CALENDAR is granted before HomeActivity is built, so it can read the provider.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        CalendarTime time = new CalendarTime();
        time.setTimeInMillis(march10);
        home.calendarController.sendEvent(this, 32L, time, time, -1, 2);
        settle();
        Fragment day = home.getSupportFragmentManager().findFragmentById(ma.app.calendar.R.id.home_main_pane);
        DayView view = (DayView) ((ViewGroup) day.getView()).getChildAt(0);
        // Draws once into an off-screen bitmap of the view's size, so the view has run its draw
        // pass before the taps.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // Dentist (9:00-10:00) and Standup (9:30-11:00) share the column; Standup has its right half.
        float x = view.getWidth() - 10;
        // 10 px below the 10:00 line and 10 px from the right edge: Dentist has ended by 10:00, so
        // the point lies only in Standup's right-hand half.
        float y = view.hourTop(10) + 10;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point, 50 ms apart, make one tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(EventInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The opened event's id is read from the last path segment of the intent's data URI.
        assertEquals(standupId, ContentUris.parseId(opened.getData()));
    }

    @Test
    public void julianDaysFollowTheZone() {
        TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
        // The Unix epoch, 1970-01-01 in UTC, is Julian day 2440588.
        assertEquals(2440588, CalendarEvent.julianDay(0, TimeZone.getTimeZone("UTC")));
        // One hour before the epoch is 08:00 on 1 January in Tokyo (UTC+9), so it is still the
        // same Julian day.
        assertEquals(2440588, CalendarEvent.julianDay(-HOUR, tokyo));
        TimeZone paris = TimeZone.getTimeZone("Europe/Paris");
        // Midnight UTC on 30 March 2031 is 01:00 that day in Paris, and that Sunday clocks go
        // forward, so the day has 23 hours.
        int day = CalendarEvent.julianDay(utc(2031, Calendar.MARCH, 30), paris);
        assertEquals(23 * HOUR, CalendarEvent.dayStart(day + 1, paris) - CalendarEvent.dayStart(day, paris));
    }

    <T extends Fragment & CalendarListener> T show(T fragment) {
        // commitNow() attaches the fragment at once, so its view exists when this method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Registering the fragment with the controller lets events sent through it, such as
        // goTo(), reach the fragment.
        controller.registerFragment(1, fragment);
        settle();
        return fragment;
    }

    void goTo(long millis) {
        CalendarTime time = new CalendarTime();
        time.setTimeInMillis(millis);
        // The same time is passed as both arguments that follow the event type.
        controller.sendEvent(this, 32L, time, time, -1, 0);
        settle();
    }

    /** Lets the provider reads finish and their results reach the main thread. */
    public static void settle() {
        // Each round drains the main looper, then blocks until an empty task submitted to
        // EventLoader.EXECUTOR has run. Five rounds allow a few steps where a read posts its
        // result and that result starts another read.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            try {
                EventLoader.EXECUTOR.submit(() -> { }).get();
            } catch (Exception e) {
                // An interrupted wait or a failed task fails the test.
                throw new AssertionError(e);
            }
        }
        // A last drain delivers whatever the final executor round posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    static CalendarEvent find(List<CalendarEvent> events, String title) {
        for (CalendarEvent e : events) {
            if (e.title.equals(title)) {
                return e;
            }
        }
        // An absent title fails the test, with that title as the message.
        throw new AssertionError(title);
    }

    /**
     * Collects the text of every TextView in depth-first child order; views that are neither
     * TextViews nor groups add nothing.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Midnight UTC of the given date; month takes the Calendar constants, which start at 0 for
     * January.
     */
    static long utc(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month, day);
        return c.getTimeInMillis();
    }
}
