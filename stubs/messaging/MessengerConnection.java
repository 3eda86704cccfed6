// Stand-in for Play services' MessengerIpcClient connection (pending requests, state, messenger).
package messaging;

import android.util.SparseArray;

public class MessengerConnection {
    public final SparseArray pendingRequests = new SparseArray();
    public Object messenger;
    public int state;
    public final Client client = new Client();

    /**
     * Empty, like handleDisconnect; Play services unbinds or fails pending requests.
     */
    public void maybeUnbind() {
    }

    public void handleDisconnect(String reason) {
    }

    /** The IPC client that owns the connection (its executor). */
    public static final class Client {
        public Object executor;
    }
}
