// Stand-in for the measurement SDK's central service object (store D, logger E, clock J, event logger L).
package analytics.core;

public class g0_2 {
    /** The app context. */
    public android.content.Context w;
    public Y_2 D;
    public Q_2 E;
    public d3.a_2 J;
    public G0_2 L;
    private final Session session = new Session();

    /** Whether measurement is enabled. */
    public boolean c() {
        return false;
    }

    public Session n() {
        return session;
    }

    /** Checks that a component was created. */
    public static void i(Object component) {
        AppMeasurementService.checkInitialized(component);
    }

    public static void j(Object component) {
        AppMeasurementService.checkInitialized(component);
    }

    public static void k(Object component) {
        AppMeasurementService.checkInitialized(component);
    }

    /** The session component (x() resets it). */
    public static final class Session {
        public void x() {
        }
    }
}
