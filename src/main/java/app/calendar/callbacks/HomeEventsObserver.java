package app.calendar.callbacks;

import android.database.ContentObserver;
import android.os.Handler;

import ma.app.calendar.activity.HomeActivity;

/**
 * Home's observer of the calendar's events: on a change it sends "events changed" (128) through the
 * controller, so the shown view reloads its events.
 */
public final class HomeEventsObserver extends ContentObserver {
    public final HomeActivity activity;
    public final int kind;

    public HomeEventsObserver(HomeActivity activity, Handler handler, int kind) {
        super(handler);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Changes made by this app also trigger a reload.
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        activity.calendarController.sendEvent(activity, 128L, null, null, -1L, 0);
    }
}
