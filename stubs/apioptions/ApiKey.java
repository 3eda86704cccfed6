// Stand-in for Play services' TelemetryLoggingOptions (the telemetry API name).
package apioptions;

public class ApiKey {
    public ApiKey(String api) {
    }
}
