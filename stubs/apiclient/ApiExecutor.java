// Stand-in for Play services' GoogleApi.Settings (its default settings).
package apiclient;

public final class ApiExecutor {
    public static final Object defaultSettings = new Object();

    private ApiExecutor() {
    }
}
