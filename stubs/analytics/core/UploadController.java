// Stand-in for the measurement SDK's delayed-upload owner (service plus its uploader).
package analytics.core;

public class UploadController {
    public Object service;
    public BatchUploader uploader;

    public void prepare() {
    }
}
