// Stand-in for Firebase Crashlytics' Utils.awaitEvenIfOnMainThread.
package t4;

import java.util.concurrent.TimeoutException;

public final class u_2 {
    private u_2() {
    }

    public static Object a(w3.n_2 task) throws InterruptedException, TimeoutException {
        // Returns null at once; Crashlytics awaits the task's result.
        return null;
    }
}
