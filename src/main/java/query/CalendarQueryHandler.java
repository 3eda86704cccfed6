/*
 * Finishes the asynchronous read of the calendar cache rows. Under the lock of
 * DateRangeFormatter.sPendingListeners it compares the time-zone-type row and the
 * previous-instances-zone row with the static fields and updates them. It writes changed values to
 * the calendar preferences when the cookie is a Context, clears the loading flag and takes the
 * waiting listeners. The listeners run only after the lock is released.
 */
package query;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CalendarContract.CalendarCache;
import android.text.TextUtils;

import java.util.ArrayList;

import app.calendar.CalendarPreferencesFragment;
import app.calendar.DateRangeFormatter;

/**
 * Reads the provider's time-zone cache for {@link DateRangeFormatter}: whether the home zone is in
 * use and which it is. It stores both in the calendar preferences when they changed, ends the
 * loading state and runs the listeners that waited for it.
 */
public final class CalendarQueryHandler extends AsyncQueryHandler {
    public final DateRangeFormatter formatter;
    public final int kind;

    public CalendarQueryHandler(DateRangeFormatter formatter, ContentResolver resolver, int kind) {
        super(resolver);
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        ArrayList<Runnable> listeners;
        synchronized (DateRangeFormatter.sPendingListeners) {
            // A null cursor skips the update but still clears the loading flag and releases the
            // listeners, so waiters are not left pending.
            if (cursor != null) {
                boolean changed = false;
                int keyColumn = cursor.getColumnIndexOrThrow(CalendarCache.KEY);
                int valueColumn = cursor.getColumnIndexOrThrow(CalendarCache.VALUE);
                while (cursor.moveToNext()) {
                    String key = cursor.getString(keyColumn);
                    String value = cursor.getString(valueColumn);
                    if (CalendarCache.KEY_TIMEZONE_TYPE.equals(key)) {
                        // Any value other than auto, null included, turns the home zone on.
                        boolean useHome = !CalendarCache.TIMEZONE_TYPE_AUTO.equals(value);
                        if (useHome != DateRangeFormatter.sHomeTzEnabled) {
                            DateRangeFormatter.sHomeTzEnabled = useHome;
                            changed = true;
                        }
                    } else if (CalendarCache.KEY_TIMEZONE_INSTANCES_PREVIOUS.equals(key)) {
                        // An empty or null zone is ignored, so the last known home zone stays.
                        if (!TextUtils.isEmpty(value) && !value.equals(DateRangeFormatter.sHomeTz)) {
                            DateRangeFormatter.sHomeTz = value;
                            changed = true;
                        }
                    }
                }
                cursor.close();
                // The preferences are written only when something changed and the cookie is a
                // Context; otherwise only the static fields change.
                if (changed && cookie instanceof Context) {
                    SharedPreferences prefs = CalendarPreferencesFragment.getCalendarPreferences((Context) cookie);
                    prefs.edit()
                            .putBoolean("preferences_home_tz_enabled", DateRangeFormatter.sHomeTzEnabled)
                            .putString("preferences_home_tz", DateRangeFormatter.sHomeTz)
                            .apply();
                }
            }
            DateRangeFormatter.sHomeTzLoading = false;
            // Copying and clearing under the lock means the loop runs on a snapshot. A listener
            // added to the pending list while the loop runs waits for the next completed query.
            listeners = new ArrayList<>(DateRangeFormatter.sPendingListeners);
            DateRangeFormatter.sPendingListeners.clear();
        }
        for (Runnable listener : listeners) {
            if (listener != null) {
                listener.run();
            }
        }
    }
}
