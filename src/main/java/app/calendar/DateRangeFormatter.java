package app.calendar;

import query.CalendarQueryHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.CalendarContract.CalendarCache;
import android.text.format.DateUtils;
import android.text.format.Time;

import java.util.Formatter;
import java.util.HashSet;
import java.util.Locale;

public final class DateRangeFormatter {
    
    public static final String[] PROJECTION = new String[] {
            CalendarCache.KEY,
            CalendarCache.VALUE
    };
    /**
     * Shared by all callers and guarded by locking sBuilder. It is cleared before each use because
     * DateUtils appends to the formatter.
     */
    public static final StringBuilder sBuilder = new StringBuilder(50);
    public static final Formatter sFormatter = new Formatter(sBuilder, Locale.getDefault());
    /**
     * Starts dirty so that the first call reads the preferences.
     */
    public static volatile boolean sTimezoneDirty = true;
    public static volatile boolean sHomeTzLoading = false;
    public static volatile boolean sHomeTzEnabled = false;
    public static volatile String sHomeTz = CalendarUtils.getCurrentTimeZone();
    public static CalendarQueryHandler queryHandler;
    public static final HashSet<Runnable> sPendingListeners = new HashSet<>();
    
    /**
     * Creates a human-readable string for the date or time range supplied, using
     * the effective time zone unless UTC formatting is requested.
     */
    public final String formatDateRange(Context context, long startMillis, long endMillis, int flags) {
        String tz;
        // UTC formatting never consults the home time zone preferences.
        if ((flags & DateUtils.FORMAT_UTC) != 0) {
            tz = Time.TIMEZONE_UTC;
        } else {
            tz = getEffectiveTimeZone(context, null);
        }
        synchronized (sBuilder) {
            sBuilder.setLength(0);
            return DateUtils.formatDateRange(context, sFormatter, startMillis, endMillis, flags, tz)
                           .toString();
        }
    }
    
    /**
     * Returns the effective time zone to use for formatting date ranges.
     *
     * @param context used for the preferences and the query, if necessary
     * @param callback added to the pending listeners while the home time zone is loading
     * @return the time zone to use
     */
    public final String getEffectiveTimeZone(final Context context, final Runnable callback) {
        // Preference reads and the loading flags are updated under the lock on the listener set.
        synchronized (sPendingListeners) {
            if (sTimezoneDirty) {
                final SharedPreferences prefs = CalendarPreferencesFragment.getCalendarPreferences(context);
                
                sHomeTzEnabled = prefs.getBoolean("preferences_home_tz_enabled", false);
                sHomeTz = prefs.getString("preferences_home_tz", CalendarUtils.getCurrentTimeZone());
                
                // If we're on a thread with a looper, start a query to update the
                // cached home tz.
                if (Looper.myLooper() != null) {
                    sHomeTzLoading = true;
                    // Cleared only on looper threads; elsewhere the preferences are read again on
                    // every call.
                    sTimezoneDirty = false;
                    // Created on first use and reused for every later query.
                    if (queryHandler == null) {
                        queryHandler = new CalendarQueryHandler(this, context.getContentResolver(), 1);
                    }
                    
                    // Start a query to update the cache.
                    if (CalendarUtils.hasCalendarPermission(context, false)) {
                        queryHandler.startQuery(0, context, CalendarCache.URI, PROJECTION, null, null, null);
                    } else {
                        // No query runs, so nothing is loading and no listener waits for one.
                        sHomeTzLoading = false;
                    }
                }
            }
            
            // If the query hasn't finished, register a listener.
            if (sHomeTzLoading) {
                sPendingListeners.add(callback);
            }
        }
        // Read outside the lock; the volatile fields give the latest written values.
        if (sHomeTzEnabled) {
            return sHomeTz;
        }
        // Falls back to the device time zone when the home zone setting is off.
        return CalendarUtils.getCurrentTimeZone();
    }
    
}
