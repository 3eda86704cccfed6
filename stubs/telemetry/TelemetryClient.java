// Stand-in for Play services' TelemetryLoggingClient (nothing is sent).
package telemetry;

import android.content.Context;

import apioptions.TelemetryLoggingOptions;

import com.google.android.gms.common.internal.TelemetryData;

import tasks.Task;

public class TelemetryClient {
    public static final Object API = new Object();

    public TelemetryClient(Context context, Object api, TelemetryLoggingOptions options, Object settings) {
    }

    /**
     * Sends nothing and returns a task never completed.
     */
    public Task log(TelemetryData data) {
        return new Task();
    }
}
