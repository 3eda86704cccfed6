// Stand-in for Firebase Crashlytics' crash-report task (writes the fatal event, nothing here).
package t4;

import java.util.concurrent.Callable;

public class i_2 implements Callable {
    public i_2(k controller, long timestampMillis, Throwable error, Thread thread, B4.d_2 settingsProvider) {
    }

    @Override
    public Object call() {
        return null;
    }
}
