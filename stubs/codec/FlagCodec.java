// Stand-in for lib-recur's CalendarMetrics (day of week, 0 = Sunday, of a Gregorian date).
package codec;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class FlagCodec {
    public int indexOf(int year, int month, int dayOfMonth) {
        return new GregorianCalendar(year, month, dayOfMonth).get(Calendar.DAY_OF_WEEK) - 1;
    }
}
