// Stand-in for the measurement SDK's runnable that sends an sGTM status update to the service.
package runnables;

import analytics.core.MeasurementServiceClient;

import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzr;

public class UpdateRunnable implements Runnable {
    public UpdateRunnable(MeasurementServiceClient client, zzr appInfo, zzag update, int kind, boolean flag) {
    }

    /**
     * Empty; the measurement SDK sends the update here.
     */
    @Override
    public void run() {
    }
}
