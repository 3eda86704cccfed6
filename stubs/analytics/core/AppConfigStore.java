// Stand-in for the measurement SDK's remote-config store.
package analytics.core;

public class AppConfigStore {
    public boolean isReady() {
        return false;
    }
}
