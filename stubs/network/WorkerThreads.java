// Stand-in for Firebase Crashlytics' CrashlyticsWorkers thread check (no blocking call on the main thread).
package network;

import android.os.Looper;

public final class WorkerThreads {
    private WorkerThreads() {
    }

    public static void checkBlockingThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
