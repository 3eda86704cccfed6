package loader;

import android.net.Uri;

import app.picker.CalendarFragment;
import data.EventLoader;

/**
 * Reads the instances at {@link #uri} for the month view off the main thread and hands them to
 * the fragment. While stopped a load is only marked {@link #pending}; starting runs it.
 */
public final class UriLoader {
    public final CalendarFragment owner;
    public Uri uri;
    public boolean started;
    public boolean pending;
    public LoaderTask callbacks;

    public UriLoader(CalendarFragment owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    /** Asks for a new read; it runs at the next {@link #startLoading}. */
    public void forceLoad() {
        // Only marks the read; nothing is queried until startLoading.
        pending = true;
    }

    public void startLoading() {
        started = true;
        pending = false;
        // A cancelled task is replaced, since anything it delivers would be dropped. A live one is
        // submitted again.
        if (callbacks == null || callbacks.cancelled) {
            callbacks = new LoaderTask(this);
        }
        // The task reads loader.uri when it runs, so a uri changed before then is the one read.
        EventLoader.EXECUTOR.execute(callbacks);
    }

    public void stopLoading() {
        started = false;
    }

    /** Stops and drops the read in flight. */
    public void reset() {
        // pending is left as it is.
        started = false;
        if (callbacks != null) {
            callbacks.cancelled = true;
        }
    }
}
