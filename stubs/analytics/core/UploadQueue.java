// Stand-in for the measurement SDK's upload-queue table.
package analytics.core;

public class UploadQueue {
    public void remove(long rowId) {
    }

    public boolean hasPending(String appId) {
        return false;
    }

    public void markForRetry(long rowId) {
    }
}
