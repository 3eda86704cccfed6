// Stand-in for Firebase Crashlytics' Logger.
package logging;

import android.util.Log;

public class AnalyticsLogger {
    public static final AnalyticsLogger instance = new AnalyticsLogger();

    /**
     * Logs unconditionally here; Crashlytics checks Log.isLoggable before debug output.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
