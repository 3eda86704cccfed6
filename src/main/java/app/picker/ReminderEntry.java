package app.picker;

import android.provider.CalendarContract.Reminders;

/** A reminder of an event: minutes before its start and the method (Reminders.METHOD_*). */
public final class ReminderEntry {
    /**
     * Stored as given, with no range check. METHOD_DEFAULT is kept here and mapped only when
     * shown.
     */
    public final int minutes;
    public final int method;

    /**
     * Private, so instances come only from valueOf.
     */
    private ReminderEntry(int minutes, int method) {
        this.minutes = minutes;
        this.method = method;
    }

    public static ReminderEntry valueOf(int minutes, int method) {
        return new ReminderEntry(minutes, method);
    }

    /** The method shown for a reminder: the default method is a notification. */
    public int shownMethod() {
        return method == Reminders.METHOD_DEFAULT ? Reminders.METHOD_ALERT : method;
    }
}
