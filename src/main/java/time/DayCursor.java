package time;

/**
 * A {@link CalendarTime} walked day by day (the month view's midnight refresh): set to an instant,
 * fields changed, then read back with {@link #toMillis()}.
 */
public class DayCursor extends CalendarTime {

    /** @param timeZone zone id, or null for the device zone */
    public DayCursor(String timeZone) {
        super(timeZone);
    }

    public void setMillis(long millis) {
        setTimeInMillis(millis);
    }

    /** Moves the time into another zone, keeping its date and clock time (the month view's retitle). */
    public void setTimeZone(String timeZone) {
        // wall is the local clock time counted as if it were UTC. 12:00 at UTC+2 is 10:00 UTC, so
        // wall reads 12:00.
        long wall = toMillis() + calendar.getTimeZone().getOffset(toMillis());
        calendar.setTimeZone(java.util.TimeZone.getTimeZone(timeZone));
        // Subtracting the new zone's offset keeps 12:00: in UTC-5 the instant becomes 17:00 UTC.
        calendar.setTimeInMillis(wall - calendar.getTimeZone().getOffset(wall));
    }

    /** Carries out-of-range fields over (normalize). */
    public void refresh() {
        normalize();
    }

    /** The zone id, for a cursor in the same zone. */
    public String getCalendar() {
        return getTimeZone();
    }
}
