// Stand-in for a row of the measurement SDK's upload queue.
package analytics.core;

public class UploadEntry {
    public long id;
}
