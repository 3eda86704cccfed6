// Stand-in for the UMP main-thread check.
package app.task;

import android.os.Looper;

public final class w_2 {
    private w_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
