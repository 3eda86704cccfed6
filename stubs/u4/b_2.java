// Stand-in for Firebase Crashlytics' CrashlyticsWorker (lock x, tail task y, executor w).
package u4;

import java.util.concurrent.Executor;

public class b_2 {
    public final Object x = new Object();
    public w3.n_2 y = new w3.n_2();
    public final Executor w = Runnable::run;
}
