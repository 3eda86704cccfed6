// Stand-in for the device's Calendar provider (CalendarContract, authority com.android.calendar): an in-memory store.
package calendarprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * The device's Calendar provider: an in-memory SQLite store behind the authority
 * {@code com.android.calendar}. It serves calendars, events, attendees, reminders, alerts and
 * properties, and the instances of non-recurring events by time (when), by Julian day (whenbyday)
 * and by text (search). Unknown columns in an insert are added to the table; unknown columns in a
 * projection read as null.
 */
public class LocalCalendarProvider extends ContentProvider {
    private static final long DAY = 86400000L;
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // The store lives only in memory and is empty again each time the provider is created,
        // unlike the device's Calendar provider, which keeps its data on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_displayName TEXT,"
                + " name TEXT, account_name TEXT, account_type TEXT, ownerAccount TEXT, calendar_color INTEGER,"
                + " calendar_access_level INTEGER, visible INTEGER DEFAULT 1, sync_events INTEGER DEFAULT 1,"
                + " calendar_timezone TEXT, canOrganizerRespond INTEGER DEFAULT 1, isPrimary INTEGER DEFAULT 1)");
        db.execSQL("INSERT INTO calendars (calendar_displayName, name, account_name, account_type, ownerAccount,"
                + " calendar_color, calendar_access_level) VALUES ('Calendar', 'Calendar', 'me@example.org',"
                + " 'LOCAL', 'me@example.org', -16743537, 700)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                + " description TEXT, eventLocation TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT,"
                + " allDay INTEGER DEFAULT 0, eventTimezone TEXT, eventEndTimezone TEXT, rrule TEXT, rdate TEXT,"
                + " exrule TEXT, exdate TEXT, hasAlarm INTEGER DEFAULT 0, hasAttendeeData INTEGER DEFAULT 0,"
                + " organizer TEXT, eventColor INTEGER, eventStatus INTEGER, selfAttendeeStatus INTEGER DEFAULT 0,"
                + " accessLevel INTEGER DEFAULT 0, availability INTEGER DEFAULT 0, guestsCanModify INTEGER DEFAULT 0,"
                + " guestsCanInviteOthers INTEGER DEFAULT 1, guestsCanSeeGuests INTEGER DEFAULT 1,"
                + " original_id INTEGER, originalInstanceTime INTEGER, deleted INTEGER DEFAULT 0,"
                + " startDay INTEGER, endDay INTEGER, startMinute INTEGER, endMinute INTEGER)");
        db.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                + " attendeeName TEXT, attendeeEmail TEXT, attendeeStatus INTEGER DEFAULT 0,"
                + " attendeeRelationship INTEGER DEFAULT 0, attendeeType INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                + " minutes INTEGER, method INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE calendar_alerts (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                + " begin INTEGER, end INTEGER, alarmTime INTEGER, state INTEGER DEFAULT 0, minutes INTEGER)");
        db.execSQL("CREATE TABLE properties (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, value TEXT)");
        db.execSQL("CREATE VIEW view_events AS SELECT e.*, e._id AS event_id, e.dtstart AS begin,"
                + " COALESCE(e.dtend, e.dtstart) AS end, c.calendar_displayName, c.account_name, c.account_type,"
                + " c.ownerAccount, c.calendar_color, COALESCE(e.eventColor, c.calendar_color) AS displayColor,"
                + " c.calendar_access_level, c.visible, c.calendar_timezone, c.canOrganizerRespond, c.isPrimary"
                + " FROM events e LEFT JOIN calendars c ON e.calendar_id = c._id WHERE e.deleted = 0");
        return true;
    }

    private static String table(Uri uri) {
        String first = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        switch (first) {
            case "events":
            case "calendars":
            case "attendees":
            case "reminders":
            case "calendar_alerts":
            case "properties":
                return first;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String withId(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        String byId = "_id = " + Long.parseLong(uri.getPathSegments().get(1));
        return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        List<String> args = new ArrayList<>();
        String from;
        String where;
        // Each event stands for exactly one instance, from dtstart to dtend. An rrule or rdate is
        // stored but never expanded into further instances, as the device provider does.
        if ("instances".equals(segments.get(0))) {
            from = "view_events";
            String kind = segments.get(1);
            if ("whenbyday".equals(kind)) {
                where = "startDay <= CAST(? AS INTEGER) AND endDay >= CAST(? AS INTEGER)";
                args.add(segments.get(3));
                args.add(segments.get(2));
            } else {
                where = "begin < CAST(? AS INTEGER) AND end >= CAST(? AS INTEGER)";
                args.add(segments.get(3));
                args.add(segments.get(2));
                if ("search".equals(kind)) {
                    String like = "%" + segments.get(4) + "%";
                    where += " AND (title LIKE ? OR description LIKE ? OR eventLocation LIKE ?)";
                    args.add(like);
                    args.add(like);
                    args.add(like);
                }
            }
        } else {
            String table = table(uri);
            from = "events".equals(table) ? "view_events" : table;
            where = withId(uri, null);
        }
        if (selection != null && !selection.isEmpty()) {
            where = where == null ? "(" + selection + ")" : where + " AND (" + selection + ")";
        }
        if (selectionArgs != null) {
            for (String arg : selectionArgs) {
                args.add(arg);
            }
        }
        Cursor cursor = db.rawQuery("SELECT " + columns(from, projection) + " FROM " + from
                + (where == null ? "" : " WHERE " + where)
                + (sortOrder == null || sortOrder.isEmpty() ? "" : " ORDER BY " + sortOrder),
                args.toArray(new String[0]));
        cursor.setNotificationUri(getContext().getContentResolver(), CalendarContract.CONTENT_URI);
        return cursor;
    }

    private String columns(String from, String[] projection) {
        if (projection == null) {
            return "*";
        }
        Set<String> known = known(from);
        StringBuilder out = new StringBuilder();
        for (String column : projection) {
            if (out.length() > 0) {
                out.append(", ");
            }
            out.append(known.contains(column) || !column.matches("\\w+") ? column : "NULL AS " + column);
        }
        return out.toString();
    }

    private Set<String> known(String from) {
        Set<String> names = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT * FROM " + from + " LIMIT 0", null)) {
            for (String name : c.getColumnNames()) {
                names.add(name);
            }
        }
        return names;
    }

    private void addMissingColumns(String table, ContentValues values) {
        Set<String> known = known(table);
        for (String key : values.keySet()) {
            if (!known.contains(key)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + key);
            }
        }
    }

    /** Keeps the Julian day and minute columns that the instances tables read in step with the times. */
    private void updateDays(String table, String selection, String[] args) {
        if (!"events".equals(table)) {
            return;
        }
        try (Cursor c = db.query("events", new String[] {"_id", "dtstart", "dtend", "allDay"}, selection, args,
                null, null, null)) {
            while (c.moveToNext()) {
                long start = c.getLong(1);
                long end = c.isNull(2) ? start : c.getLong(2);
                TimeZone zone = c.getInt(3) != 0 ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault();
                long localStart = start + zone.getOffset(start);
                long localEnd = end + zone.getOffset(end);
                ContentValues days = new ContentValues();
                days.put("startDay", Math.floorDiv(localStart, DAY) + 2440588);
                days.put("endDay", Math.floorDiv(localEnd - (end > start ? 1 : 0), DAY) + 2440588);
                days.put("startMinute", (int) (Math.floorMod(localStart, DAY) / 60000));
                days.put("endMinute", (int) (Math.floorMod(localEnd, DAY) / 60000));
                db.update("events", days, "_id = ?", new String[] {c.getString(0)});
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        addMissingColumns(table, values);
        long id = db.insertOrThrow(table, null, values);
        if ("attendees".equals(table) || "reminders".equals(table)) {
            ContentValues flag = new ContentValues();
            flag.put("attendees".equals(table) ? "hasAttendeeData" : "hasAlarm", 1);
            db.update("events", flag, "_id = ?", new String[] {values.getAsString("event_id")});
        }
        updateDays(table, "_id = ?", new String[] {String.valueOf(id)});
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(Uri.parse("content://" + CalendarContract.AUTHORITY + "/" + table),
                String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        addMissingColumns(table, values);
        String where = withId(uri, selection);
        int count = db.update(table, values, where, selectionArgs);
        updateDays(table, where, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Rows are removed at once, where the device provider only marks an event as deleted when
        // the caller is not a sync adapter.
        int count = db.delete(table(uri), withId(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any URI, unlike the device provider, which returns a type for
        // each of its URIs.
        return null;
    }
}
