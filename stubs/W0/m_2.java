// Stand-in for WorkManager's Logger: d = get, b = debug, c = error.
package W0;

import android.util.Log;

public final class m_2 {
    private static final m_2 INSTANCE = new m_2();

    public static m_2 d() {
        return INSTANCE;
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void b(String tag, String message, Throwable[] errors) {
        // A null array throws here; WorkManager's own logger checks for null.
        Log.d(tag, message, errors.length > 0 ? errors[0] : null);
    }

    public void c(String tag, String message) {
        Log.e(tag, message);
    }
}
