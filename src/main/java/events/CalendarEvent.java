package events;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import controller.CalendarController;
import ma.app.calendar.R;
import time.CalendarTime;
import utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/** One instance of an event as the views draw it: days are Julian days, times are minutes of the day. */
public final class CalendarEvent {
    public static final long DAY = 86400000L;
    /**
     * The order of these columns fixes the indexes 0 to 11 that query reads. Change both together.
     */
    static final String[] PROJECTION = {Instances.EVENT_ID, Instances.TITLE, Instances.EVENT_LOCATION,
            Instances.BEGIN, Instances.END, Instances.ALL_DAY, Instances.DISPLAY_COLOR, Instances.START_DAY,
            Instances.END_DAY, Instances.START_MINUTE, Instances.END_MINUTE, Instances.SELF_ATTENDEE_STATUS};

    public long id;
    public String title;
    public String location;
    public long begin;
    public long end;
    public boolean allDay;
    public int color;
    public int startDay;
    public int endDay;
    public int startTime;
    public int endTime;
    public int selfAttendeeStatus;
    /** Column of the event among the events it overlaps, and how many columns they share (DayView). */
    public int column;
    /**
     * Starts at 1 so an event with no overlaps counts as the only column.
     */
    public int columns = 1;

    public boolean isAllDay() {
        return allDay;
    }

    /** Asks the controller to show this event (view-event); Home opens it. */
    public void open(Context context, Object sender) {
        CalendarController.getInstance(context).sendEventAttendee(sender, 2L, id, begin, end, 0, 0,
                controller.CalendarEvent.getFlags(selfAttendeeStatus, allDay), -1);
    }

    /** Tells Home the range a view shows (update-title): end is the midnight after its last day, flags DateUtils flags. */
    public static void showRange(Context context, Object sender, long begin, long end, int flags) {
        // Both ends are converted in the same effective zone.
        String zone = CalendarUtils.formatter.getEffectiveTimeZone(context, null);
        CalendarTime start = new CalendarTime(zone);
        start.setTimeInMillis(begin);
        CalendarTime stop = new CalendarTime(zone);
        stop.setTimeInMillis(end);
        CalendarController.getInstance(context).sendEventFull(sender, 1024L, start, stop, null, -1, 0, flags,
                null, null);
    }

    /** The instances of the Julian days [first, last] (Instances.CONTENT_BY_DAY_URI). */
    public static Uri byDay(int first, int last) {
        return Instances.CONTENT_BY_DAY_URI.buildUpon().appendPath(String.valueOf(first))
                .appendPath(String.valueOf(last)).build();
    }

    /** Reads the instances at an Instances uri, by day, all-day events first, then by start. */
    public static ArrayList<CalendarEvent> query(Context context, Uri uri) {
        ArrayList<CalendarEvent> events = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(uri, PROJECTION, null, null,
                Instances.START_DAY + " ASC, " + Instances.ALL_DAY + " DESC, " + Instances.BEGIN + " ASC")) {
            // A null cursor gives an empty list. try-with-resources skips close on a null
            // resource.
            while (c != null && c.moveToNext()) {
                CalendarEvent e = new CalendarEvent();
                e.id = c.getLong(0);
                // A null or empty title is shown as the views_no_title string.
                e.title = c.isNull(1) || c.getString(1).isEmpty() ? context.getString(R.string.views_no_title) : c.getString(1);
                e.location = c.getString(2);
                e.begin = c.getLong(3);
                e.end = c.getLong(4);
                e.allDay = c.getInt(5) != 0;
                // A missing colour falls back to an opaque default. A present one has its alpha
                // byte forced to ff so it is always opaque.
                e.color = c.isNull(6) ? 0xff3f51b5 : c.getInt(6) | 0xff000000;
                e.startDay = c.getInt(7);
                e.endDay = c.getInt(8);
                e.startTime = c.getInt(9);
                e.endTime = c.getInt(10);
                e.selfAttendeeStatus = c.getInt(11);
                events.add(e);
            }
        }
        return events;
    }

    /** Julian day of an instant in a zone (the day numbering of Instances.START_DAY). */
    public static int julianDay(long millis, TimeZone zone) {
        // The zone offset is added before dividing, so days break at local midnight. floorDiv puts
        // instants before 1970 on the earlier day. 2440588 is the Julian day of 1 January 1970, so
        // millis 0 in UTC gives 2440588.
        return (int) Math.floorDiv(millis + zone.getOffset(millis), DAY) + 2440588;
    }

    /** Midnight at the start of a Julian day in a zone. */
    public static long dayStart(int julianDay, TimeZone zone) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Reads the date in UTC, then sets that same date at midnight in the zone. clear() drops
        // the current time fields first.
        utc.setTimeInMillis((julianDay - 2440588L) * DAY);
        Calendar local = Calendar.getInstance(zone);
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }
}
