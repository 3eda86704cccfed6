package remote;

import listeners.ResultCallback;

/** A pending remote request; its answer goes to the listener on the main thread. */
public interface RemoteRequest {
    /**
     * The listener receives this request's answer on the main thread.
     */
    void addListener(ResultCallback listener);
}
