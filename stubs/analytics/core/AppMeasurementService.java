// Stand-in for the measurement SDK's central service object (zzic) and its component checks.
package analytics.core;

import android.content.Context;
import android.os.Bundle;

public class AppMeasurementService {
    public Object core;
    public EventTracker tracker;
    public DiagnosticsLogger logger;
    public ConfigState config;
    public components.ComponentHost host;
    public final Events analytics = new Events();
    public Context context;
    public MeasurementServiceClient client;

    public MeasurementServiceClient serviceClient() {
        checkInitialized(client);
        return client;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireLogger(Object logger) {
        checkInitialized(logger);
    }

    public static void requireReady(Object component) {
        checkInitialized(component);
    }

    public static void requireInitialized(Object component) {
        checkInitialized(component);
    }

    /** The event logger (logEvent(origin, name, params)). */
    public static final class Events {
        /**
         * Drops every event; the real logger records it.
         */
        public void logEvent(String origin, String name, Bundle params) {
        }
    }
}
