package time;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A wall-clock time in one time zone, kept in a lenient {@link Calendar}: fields may be set out of
 * range (day 32, hour 25) and {@link #normalize()} carries them over. Months are 0-based and week
 * days run 0 (Sunday) to 6, as in android.text.format.Time.
 */
public class CalendarTime {
    public final Calendar calendar;

    public CalendarTime() {
        this(null);
    }

    public CalendarTime(String timeZone) {
        // null means the device zone. An unknown id gives GMT, as TimeZone.getTimeZone does.
        calendar = Calendar.getInstance(timeZone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone));
        // Without leniency, out-of-range fields would throw instead of carrying over.
        calendar.setLenient(true);
        // Weeks are numbered as ISO 8601 does, like Time.getWeekNumber().
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
    }

    public String getTimeZone() {
        return calendar.getTimeZone().getID();
    }

    /** Clears the time and sets every field, like Time.set(second, minute, hour, monthDay, month, year). */
    public void set(int second, int minute, int hour, int day, int month, int year) {
        // clear() drops the milliseconds and stale fields, so equal arguments always give the same
        // instant.
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
    }

    public void setTimeInMillis(long millis) {
        calendar.setTimeInMillis(millis);
    }

    /** Carries out-of-range fields over and returns the resulting instant. */
    public long normalize() {
        // Calendar recomputes on read, which is what carries fields over: day 32 of month 0 reads
        // back as day 1 of month 1.
        return calendar.getTimeInMillis();
    }

    public long toMillis() {
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getWeekDay() {
        // DAY_OF_WEEK runs 1 (Sunday) to 7; subtracting SUNDAY (1) gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    /** Offset from GMT in seconds at this instant (daylight saving included). */
    public long getGmtOffset() {
        // getOffset is in milliseconds: UTC+5:30 gives 19800000 / 1000 = 19800.
        return calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) / 1000L;
    }

    public void setYear(int year) {
        calendar.set(Calendar.YEAR, year);
    }

    public void setMonth(int month) {
        // 0-based; 12 carries to month 0 of the next year when read.
        calendar.set(Calendar.MONTH, month);
    }

    public void setDay(int day) {
        calendar.set(Calendar.DAY_OF_MONTH, day);
    }

    public void setHour(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
    }

    public void setMinute(int minute) {
        calendar.set(Calendar.MINUTE, minute);
    }

    public void setSecond(int second) {
        calendar.set(Calendar.SECOND, second);
    }
}
