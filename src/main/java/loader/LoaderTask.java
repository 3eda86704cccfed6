package loader;

import android.net.Uri;

import data.EventLoader;
import events.CalendarEvent;

import java.util.ArrayList;

/** One read of a {@link UriLoader}: runs on the worker thread, delivers on the main thread unless cancelled. */
public final class LoaderTask implements Runnable {
    public final UriLoader loader;
    public volatile boolean cancelled;

    public LoaderTask(UriLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Uri uri = loader.uri;
        // The query runs on whatever thread runs this task, so it must not be the main thread.
        ArrayList<CalendarEvent> events = CalendarEvent.query(loader.owner.activity, uri);
        EventLoader.MAIN.post(() -> {
            // Checked at delivery, so a reset after the read finished still drops its result.
            if (!cancelled) {
                loader.owner.onEventsLoaded(events);
            }
        });
    }
}
