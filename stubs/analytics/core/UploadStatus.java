// Stand-in for the measurement SDK's sGTM upload statuses.
package analytics.core;

public enum UploadStatus {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3);

    public final int value;

    UploadStatus(int value) {
        this.value = value;
    }
}
