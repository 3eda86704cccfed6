// Stand-in for Play services' TelemetryLoggingOptions (the telemetry API name).
package apioptions;

public class TelemetryLoggingOptions {
    public TelemetryLoggingOptions(String api) {
    }
}
