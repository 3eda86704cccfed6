// Stand-in for the measurement SDK's client of the remote measurement service (zzny).
package analytics.core;

import com.google.android.gms.measurement.internal.zzr;

public class MeasurementServiceClient {
    public void verifyOnWorkerThread() {
    }

    public void verifyInitialized() {
    }

    public zzr buildAppInfo(boolean full) {
        return new zzr();
    }

    public void submit(Runnable task) {
    }
}
