// Stand-in for Play services' GoogleApi.Settings (its default settings).
package apiclient;

public final class ApiSettings {
    public static final Object defaultSettings = new Object();

    private ApiSettings() {
    }
}
