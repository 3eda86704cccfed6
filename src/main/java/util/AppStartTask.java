package util;

import com.facebook.ads.d_2;

import ma.app.calendar.CalendarAppClass;

/** Runs when the consent info update succeeds: goes on to the consent-form step (d_2 kind 18). */
public final class AppStartTask implements Runnable {
    public final CalendarAppClass app;

    public AppStartTask(CalendarAppClass app) {
        this.app = app;
    }

    @Override
    public void run() {
        // Each run makes a new d_2 of kind 18, with this task as its target.
        new d_2(18, this).run();
    }
}
