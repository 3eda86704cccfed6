/*
 * Runnable posted for a CalendarFragment, with kind picking the job. Kind 0 applies the current
 * view time zone to the day cursors and invalidates the adapter. Kind 1 restarts the URI loader,
 * and kind 2 creates the loader when it is not yet ready. Kind 3 marks the adapter for refresh.
 * Any other kind reschedules itself for the next midnight and refreshes the adapter. All state it
 * reads or writes lives on the target fragment, its loader and its adapter.
 */
package app.picker;

import android.util.Log;
import android.widget.BaseAdapter;

import app.calendar.ViewTimeZone;
import loader.LoaderTask;
import loader.UriLoader;
import loading.LoaderFactory;
import month.MonthAdapter;
import time.DayCursor;

public final class MonthRefresher implements Runnable {
    public final int kind;
    public final CalendarFragment target;

    public MonthRefresher(CalendarFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CalendarFragment calendarFragment = this.target;
                // One time zone is pushed to all four day cursors, so all of them show the same
                // calendar.
                String zone = ViewTimeZone.DEFAULT.get(calendarFragment.activity, calendarFragment.timeZoneUpdater);
                calendarFragment.selectedDay.setTimeZone(zone);
                calendarFragment.selectedDay.refresh();
                // scratch gets the zone but is not refreshed, unlike the other three cursors.
                calendarFragment.scratch.setTimeZone(zone);
                calendarFragment.firstDayOfMonth.setTimeZone(zone);
                calendarFragment.firstDayOfMonth.refresh();
                calendarFragment.firstDayOfGrid.setTimeZone(zone);
                calendarFragment.firstDayOfGrid.refresh();
                MonthAdapter monthAdapter = calendarFragment.adapter;
                // Before the adapter exists, only the cursors change.
                if (monthAdapter != null) {
                    monthAdapter.invalidate();
                    return;
                }
                return;
            case 1:
                // Locks on this runnable, so two runs of the same instance cannot rebuild the
                // loader's URI at the same time.
                synchronized (this) {
                    CalendarFragment fragment = this.target;
                    if (fragment.refreshable && fragment.loader != null) {
                        fragment.prepareLoad();
                        // The URI is rebuilt after prepareLoad and stored on both the fragment and
                        // the loader, so the loader uses the new one.
                        fragment.uri = fragment.buildUri();
                        UriLoader loader = fragment.loader;
                        loader.uri = fragment.uri;
                        loader.forceLoad();
                        // A started loader is reset and restarted with fresh callbacks. A loader
                        // that has not started only gets the pending flag.
                        if (loader.started) {
                            loader.reset();
                            loader.callbacks = new LoaderTask(loader);
                            loader.startLoading();
                        } else {
                            loader.pending = true;
                        }
                        if (Log.isLoggable("MonthFragment", Log.DEBUG)) {
                            Log.d("MonthFragment", "Started loader with uri: " + fragment.uri);
                        }
                    }
                }
                return;
            case 2:
                // Once loaderReady is set, no new loader is created.
                if (!this.target.loaderReady) {
                    this.target.loader = LoaderFactory.forOwner(this.target).createLoader(this.target);
                    return;
                }
                return;
            case 3:
                MonthAdapter adapter = this.target.adapter;
                adapter.refreshPending = true;
                // lastRefresh is stamped with the current time before observers are notified.
                adapter.lastRefresh = System.currentTimeMillis();
                adapter.notifyDataSetChanged();
                return;
            default:
                // The cursor is built from the grid's calendar, so midnight is taken in that
                // calendar's time zone.
                DayCursor dayCursor = new DayCursor(this.target.firstDayOfGrid.getCalendar());
                dayCursor.setMillis(System.currentTimeMillis());
                long now = dayCursor.calendar.getTimeInMillis();
                dayCursor.setHour(0);
                dayCursor.setMinute(0);
                dayCursor.setSecond(0);
                // Example: at 22:30 the cursor is moved to 00:00:00 of the same day, then its day
                // is moved on by one, so the delay is 1 h 30 min, or 5,400,000 ms.
                dayCursor.setDay(dayCursor.getDay() + 1);
                // Run again at the next midnight.
                this.target.handler.postDelayed(this, dayCursor.toMillis() - now);
                BaseAdapter baseAdapter = this.target.adapter;
                // Each midnight run reschedules itself first, so the daily cycle continues even
                // when there is no adapter yet.
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
