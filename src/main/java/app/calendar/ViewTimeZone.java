package app.calendar;

import android.content.Context;

import utils.CalendarUtils;

/** The time zone the calendar views show (the home zone when set, else the device zone). */
public final class ViewTimeZone {
    /**
     * A shared instance; it holds no state.
     */
    public static final ViewTimeZone DEFAULT = new ViewTimeZone();

    /** @param callback run again once the home zone has been read, if it is still loading */
    public String get(Context context, Runnable callback) {
        return CalendarUtils.formatter.getEffectiveTimeZone(context, callback);
    }
}
