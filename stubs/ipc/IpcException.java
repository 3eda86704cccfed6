// Stand-in for Play services' MessengerIpcClient request failure.
package ipc;

public class IpcException extends Exception {
    public IpcException(String message, Object cause) {
        super(message);
    }
}
