// Stand-in for Lottie's Logger.
package logging;

import android.util.Log;

public final class Logger {
    public static void warn(String message, Throwable error) {
        // Logs every time; Lottie's LogcatLogger warns once per message.
        Log.w("LOTTIE", message, error);
    }
}
