package testsupport;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import calendarprovider.LocalCalendarProvider;

import org.robolectric.Robolectric;

import java.util.TimeZone;

/** Registers the Calendar provider's stand-in with the host and adds events to it. */
public final class TestCalendar {
    private TestCalendar() {
    }

    /**
     * Registers the provider under CalendarContract.AUTHORITY, so resolver calls on Calendar URIs
     * reach it; call it before any insert.
     */
    public static LocalCalendarProvider install() {
        return Robolectric.setupContentProvider(LocalCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    /** Adds an event to the calendar that the provider holds; returns the event id. */
    public static long addEvent(Context context, String title, long start, long end) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DTSTART, start);
        values.put(CalendarContract.Events.DTEND, end);
        // Tags the event with the default zone, the one the tests build their times in.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        // The id is the inserted URI's last segment; a null URI or a non-numeric segment throws.
        return Long.parseLong(uri.getLastPathSegment());
    }
}
