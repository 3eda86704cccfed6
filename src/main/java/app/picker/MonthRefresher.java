package app.picker;

import android.util.Log;
import android.widget.BaseAdapter;

import app.calendar.CalendarTitles;
import loader.LoaderTask;
import loader.UriLoader;
import loading.LoaderFactory;
import month.MonthAdapter;
import time.DayCursor;

/**
 * Task chosen by kind: 0 retitles, 1 restarts the loader, 2 creates it, 3 refreshes the adapter,
 * and any other value repeats at each midnight.
 */
public final class MonthRefresher implements Runnable {
    public final int kind;
    public final CalendarFragment target;

    public MonthRefresher(CalendarFragment calendarFragment, int i) {
        this.kind = i;
        this.target = calendarFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CalendarFragment calendarFragment = this.target;
                // One title is pushed to the header, week header, day grid and state, so all of
                // them show the same calendar.
                String titleFor = CalendarTitles.DEFAULT.titleFor(calendarFragment.activity, calendarFragment.calendarId);
                calendarFragment.header.setTitle(titleFor);
                calendarFragment.header.refresh();
                calendarFragment.weekHeader.setTitle(titleFor);
                calendarFragment.dayGrid.setTitle(titleFor);
                calendarFragment.dayGrid.refresh();
                calendarFragment.calendarState.setTitle(titleFor);
                calendarFragment.calendarState.refresh();
                MonthAdapter monthAdapter = calendarFragment.adapter;
                // The adapter may be null here. Then only the views are updated.
                if (monthAdapter != null) {
                    monthAdapter.invalidate();
                    return;
                }
                return;
            case 1:
                // Synchronized on this runnable, so two runs of the same instance can't interleave
                // the uri rebuild and the loader restart.
                synchronized (this) {
                    CalendarFragment calendarFragment2 = this.target;
                    // Skipped while refreshing is off or before kind 2 has created the loader.
                    if (calendarFragment2.refreshable && calendarFragment2.loader != null) {
                        calendarFragment2.prepareLoad();
                        CalendarFragment calendarFragment3 = this.target;
                        // The uri is rebuilt after prepareLoad and handed to the loader before
                        // forceLoad.
                        calendarFragment3.uri = calendarFragment3.buildUri();
                        CalendarFragment calendarFragment4 = this.target;
                        UriLoader uriLoader = calendarFragment4.loader;
                        uriLoader.uri = calendarFragment4.uri;
                        uriLoader.forceLoad();
                        UriLoader uriLoader2 = this.target.loader;
                        // A started loader is reset and restarted with a new LoaderTask. Otherwise
                        // pending is set so the load happens when it starts.
                        if (uriLoader2.started) {
                            uriLoader2.reset();
                            uriLoader2.callbacks = new LoaderTask(uriLoader2);
                            uriLoader2.startLoading();
                        } else {
                            uriLoader2.pending = true;
                        }
                        if (Log.isLoggable("MonthFragment", Log.DEBUG)) {
                            Log.d("MonthFragment", "Started loader with uri: " + this.target.uri);
                        }
                    }
                }
                return;
            case 2:
                CalendarFragment calendarFragment5 = this.target;
                // The loader is created only while loaderReady is false.
                if (!calendarFragment5.loaderReady) {
                    calendarFragment5.loader = LoaderFactory.forOwner(calendarFragment5).createLoader(calendarFragment5);
                    return;
                }
                return;
            case 3:
                CalendarFragment calendarFragment6 = this.target;
                // The adapter must already be set when this kind runs.
                MonthAdapter adapter = calendarFragment6.adapter;
                adapter.refreshPending = true;
                adapter.lastRefresh = System.currentTimeMillis();
                calendarFragment6.adapter.notifyDataSetChanged();
                return;
            default:
                CalendarFragment calendarFragment7 = this.target;
                DayCursor dayCursor = new DayCursor(calendarFragment7.calendarState.getCalendar());
                dayCursor.setMillis(System.currentTimeMillis());
                // The current time is captured before the fields are zeroed. At 22:30 the delay to
                // the next midnight is 5,400,000 ms.
                long timeInMillis = dayCursor.calendar.getTimeInMillis();
                dayCursor.setHour(0);
                dayCursor.setMinute(0);
                dayCursor.setSecond(0);
                dayCursor.setDay(dayCursor.getDay() + 1);
                // Run again at the next midnight.
                calendarFragment7.handler.postDelayed(this, dayCursor.toMillis() - timeInMillis);
                // The refresh runs after rescheduling and is skipped when no adapter exists.
                BaseAdapter baseAdapter = calendarFragment7.adapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
