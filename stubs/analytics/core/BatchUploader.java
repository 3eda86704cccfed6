// Stand-in for the measurement SDK's upload scheduler (zzpf): upload queue, trigger URIs, results.
package analytics.core;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public class BatchUploader {
    public UploadQueue uploadQueue;
    public AppConfigStore configStore;
    public boolean uploadInProgress;
    public final Deque pendingUris = new ArrayDeque();
    public long lastTriggerTime;
    public AppMeasurementService host;
    private final Controller executor = new Controller();
    private final DiagnosticsLogger logger = new DiagnosticsLogger();
    private final FeatureFlags config = new FeatureFlags();

    public static void ensureInitialized(Object component) {
        AppMeasurementService.checkInitialized(component);
    }

    public Controller getExecutor() {
        return executor;
    }

    public Object getClock() {
        return this;
    }

    public DiagnosticsLogger getLogger() {
        return logger;
    }

    public DiagnosticsLogger logger() {
        return logger;
    }

    public FeatureFlags config() {
        return config;
    }

    /**
     * Does nothing here; the real scheduler sends queued batches.
     */
    public void upload() {
    }

    public void uploadNow(String appId) {
    }

    public void scheduleNext() {
    }

    public void afterUpload() {
    }

    public void handleUploadResult(boolean batch, int status, IOException error, byte[] body, String appId, List rows) {
    }

    public void handleResponse(String appId, int status, IOException error, byte[] body, Map headers) {
    }
}
