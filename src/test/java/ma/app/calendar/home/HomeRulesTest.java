/*
 * Checks five rules of the calendar core, each in its own test: how CalendarTime carries field
 * overflow and reports zone offsets, how the controller routes events by listener mask and tracks
 * the view, how CalendarUtils moves an all-day UTC time into a local zone, how CalendarEvent packs
 * its flags, and how LunarUtils reacts to a cache hit. Robolectric supplies the application
 * Context. The only state shared across tests is the controller returned by getInstance and the
 * static LUNAR_CACHE, which its test empties in a finally block.
 */
package ma.app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calendar.LunarUtils;
import controller.CalendarController;
import controller.CalendarEvent;
import controller.CalendarListener;
import time.CalendarTime;
import utils.CalendarUtils;

/** Rules of the calendar core: time fields, the controller's dispatch, all-day times. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Test
    public void calendarTimeCarriesOverflowAndGivesTheZoneOffsetInSeconds() {
        CalendarTime t = new CalendarTime("Europe/Berlin");
        // The argument order is second, minute, hour, day of month, zero-based month, year, so 11
        // is December.
        t.set(0, 30, 23, 31, 11, 2030);   // 31 Dec 2030 23:30
        t.setMinute(t.getMinute() + 45);
        // Adding 45 minutes to 30 leaves minute 75; normalize carries the extra 60 into the hour,
        // 23 becomes 24, and that rolls the day, month and year over to 1 January 2031 at 00:15.
        t.normalize();
        assertEquals(2031, t.getYear());
        assertEquals(0, t.getMonth());
        assertEquals(1, t.getDay());
        assertEquals(0, t.getHour());
        assertEquals(15, t.getMinute());
        assertEquals(3, t.getWeekDay());           // a Wednesday
        // The offset is in seconds, not milliseconds: Berlin in winter is one hour ahead of UTC,
        // 3600.
        assertEquals(3600, t.getGmtOffset());
        // Month 6 is July, so the same zone now reports the two-hour daylight-saving offset.
        t.set(0, 0, 12, 1, 6, 2031);
        assertEquals(7200, t.getGmtOffset());      // summer time
    }

    @Test
    public void controllerServesOnlyMaskedListenersAndKeepsTheViewForViewZero() {
        Context context = RuntimeEnvironment.getApplication();
        CalendarController controller = CalendarController.getInstance(context);
        List<CalendarEvent> goTos = new ArrayList<>();
        List<CalendarEvent> titles = new ArrayList<>();
        // Type 32 is the only type sent below, so only this listener, with mask 32, should receive
        // events; the fragment registered under id 7 has mask 1024 and must stay silent.
        controller.registerListener(listener(32L, goTos));
        controller.registerFragment(7, listener(1024L, titles));

        CalendarTime march = new CalendarTime();
        march.set(0, 0, 9, 10, 2, 2031);
        controller.sendEvent(this, 32L, march, null, -1, 3);
        // A null time and view 0 still reach the listener, and the event carries the previous view
        // 3 and the time from the first send: view 0 keeps the current view rather than switching.
        controller.sendEvent(this, 32L, null, null, -1, 0);
        assertEquals(2, goTos.size());
        assertEquals(0, titles.size());
        assertEquals(3, goTos.get(1).viewId);
        assertEquals(march.toMillis(), goTos.get(1).beginTime.toMillis());
        assertEquals(march.toMillis(), controller.getTime());

        // After cancelView(0), the next go-to is expected to reach no listener, yet viewType still
        // moves to 4 while defaultView keeps 3.
        controller.cancelView(0);
        controller.sendEvent(this, 32L, null, null, -1, 4);
        assertEquals(2, goTos.size());
        assertEquals(4, controller.viewType);
        assertEquals(3, controller.defaultView);
    }

    @Test
    public void allDayUtcMidnightKeepsItsDateInTheLocalZone() {
        CalendarTime t = new CalendarTime("UTC");
        t.set(0, 0, 0, 11, 2, 2031);
        // A plain conversion of UTC midnight on 11 March would land on the evening of 10 March in
        // New York; the all-day adjustment must keep the wall-clock date and hour and change only
        // the zone.
        CalendarUtils.adjustToTimezone(t, t.toMillis(), "America/New_York");
        assertEquals(11, t.getDay());
        assertEquals(0, t.getHour());
        assertEquals("America/New_York", t.getTimeZone());
    }

    @Test
    public void viewEventFlagsCarryTheResponseAndAllDay() {
        CalendarEvent event = new CalendarEvent();
        event.eventType = 2L;
        // getFlags packs the attendee response and the all-day bit into one value, which isAllDay
        // and getAttendeeStatus read back.
        event.flags = CalendarEvent.getFlags(android.provider.CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED, true);
        assertTrue(event.isAllDay());
        assertEquals(android.provider.CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED, event.getAttendeeStatus());
    }

    @Test
    public void aLunarCacheHitIsUsedAsItIs() {
        // The key is written from the same year, month and day numbers that are passed to
        // checkLunarCache below.
        LunarUtils.LUNAR_CACHE.put("2031-3-16", "Second month, day 24");
        try {
            // No assertion follows: the test passes as long as the call completes when the entry
            // is already cached.
            LunarUtils.checkLunarCache(RuntimeEnvironment.getApplication(), 2031, 3, 16, 1);
        } finally {
            // The cache is static, so it is emptied even when the call throws, and later tests do
            // not see this entry.
            LunarUtils.LUNAR_CACHE.clear();
        }
    }

    /**
     * Builds a listener with a fixed mask that appends every event it is handed to the given list,
     * so tests can count deliveries and inspect them.
     */
    static CalendarListener listener(long mask, List<CalendarEvent> into) {
        return new CalendarListener() {
            @Override
            public long getEventMask() {
                return mask;
            }

            @Override
            public void handleEvent(CalendarEvent event) {
                into.add(event);
            }
        };
    }
}
