// Stand-in for the measurement SDK's sGTM uploader (trigger-URI registration and upload).
package analytics.core;

public class SgtmUploader {
    public Object service;
    public Object owner;
    public boolean registering;
    public int backoffFactor = 1;

    public void ensureOnWorker() {
    }

    public void checkOnWorkerThread() {
    }

    public void registerNextTrigger() {
    }
}
