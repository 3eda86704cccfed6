// Stand-in for Joda-Time's ISODateTimeFormat.dateTime() printer.
package timeformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.time.AbstractInstant;

public final class Formatters {
    public static final Formatters ISO = new Formatters("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    public final String pattern;

    public Formatters(String pattern) {
        this.pattern = pattern;
    }

    /** Prints the instant's millis in its chronology's zone (the default zone when it has none). */
    public String print(AbstractInstant instant) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(instant.getChronology() != null ? instant.getChronology().zone : TimeZone.getDefault());
        return format.format(new Date(instant.getMillis()));
    }
}
