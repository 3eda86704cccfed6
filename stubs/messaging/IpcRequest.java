// Stand-in for Play services' MessengerIpcClient request.
package messaging;

import ipc.IpcException;

public class IpcRequest {
    public int requestId;

    /**
     * Empty; Play services fails the request's task here.
     */
    public void fail(IpcException error) {
    }
}
