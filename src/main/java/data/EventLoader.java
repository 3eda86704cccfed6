package data;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import events.CalendarEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the events of a range from the Calendar provider off the main thread. {@link #load} answers
 * at once with the events it holds and, when the range or the provider changed, reads them again
 * and runs the given callback on the main thread once they are in.
 */
public final class EventLoader {
    public static final EventLoader instance = new EventLoader();
    /** The one worker thread that every view's provider reads run on, in order. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private List<CalendarEvent> events = new ArrayList<>();
    private int first;
    private int last;
    private boolean dirty = true;

    /** Sets the Julian days to read; a new range is read at the next {@link #load}. */
    public void setRange(int first, int last) {
        if (first != this.first || last != this.last) {
            this.first = first;
            this.last = last;
            dirty = true;
        }
    }

    /** Marks the events as changed in the provider. */
    public void invalidate() {
        dirty = true;
    }

    public List<CalendarEvent> load(Context context, Runnable onLoaded) {
        // dirty is cleared before the read is queued, so further loads during the read queue
        // nothing. An invalidate or new range during the read sets it again, and the next load
        // reads once more.
        if (dirty) {
            dirty = false;
            // The worker keeps the application context, not the caller's.
            Context app = context.getApplicationContext();
            // The Uri is built now, so a setRange after this call doesn't change the queued read.
            Uri uri = CalendarEvent.byDay(first, last);
            EXECUTOR.execute(() -> {
                ArrayList<CalendarEvent> loaded = CalendarEvent.query(app, uri);
                MAIN.post(() -> {
                    // events is swapped only on the main thread. Until then load returns the
                    // previous list, which is empty on the first call.
                    events = loaded;
                    // Only the callback of the load that queued the read runs; callbacks passed
                    // while nothing is dirty are never called.
                    onLoaded.run();
                });
            });
        }
        return events;
    }
}
