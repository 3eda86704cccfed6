// Stand-in for the measurement SDK's logger (zzgu) and its per-level channels (zzgs).
package analytics.core;

import android.util.Log;

public class DiagnosticsLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel info = new Channel(Log.INFO);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel warn = warning;
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            // Prints at every level; the real logger first checks that the level is loggable.
            Log.println(level, "FA", message);
        }

        public void log(Object value, String message) {
            log(message + ": " + value);
        }

        public void logWith(Object value, String message) {
            log(value, message);
        }

        public void logValue(Object value, String message) {
            log(value, message);
        }

        public void logPair(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void logWithPair(Object first, Object second, String message) {
            logPair(first, second, message);
        }

        public void logWithTriple(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }

        public void logValues(String message, Object first, Object second, Object third) {
            logWithTriple(message, first, second, third);
        }
    }
}
