// Stand-in for Play services' MessengerIpcClient runnable that sends queued requests.
package messaging;

public class ConnectionRunnable implements Runnable {
    public ConnectionRunnable(MessengerConnection connection, int kind) {
    }

    /**
     * Empty; Play services sends the queued requests here.
     */
    @Override
    public void run() {
    }
}
