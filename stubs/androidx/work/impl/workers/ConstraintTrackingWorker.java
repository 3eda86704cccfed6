// Stand-in for WorkManager's ConstraintTrackingWorker (lock C, constraints-unmet flag D, result future E).
package androidx.work.impl.workers;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class ConstraintTrackingWorker {
    public final Object C = new Object();
    public volatile boolean D;
    public final ResultSlot E = new ResultSlot();

    /** TAG */
    public static final String G = "ConstraintTrkngWrkr";
    /** The worker parameters. */
    public Object B;
    /** The delegate worker. */
    public Delegate F;

    public Data getInputData() {
        return new Data();
    }

    public WorkerFactory getWorkerFactory() {
        return (context, name, params) -> null;
    }

    public Context getApplicationContext() {
        return null;
    }

    /**
     * New random id each call; WorkManager's id stays fixed.
     */
    public UUID getId() {
        return UUID.randomUUID();
    }

    public Object getTaskExecutor() {
        return null;
    }

    public Executor getBackgroundExecutor() {
        // Runs inline, not on a background thread.
        return Runnable::run;
    }

    /** Stand-in for WorkManager's Data; b = getString. */
    public static final class Data {
        public String b(String key) {
            return null;
        }
    }

    /** Stand-in for WorkManager's WorkerFactory; a = createWorkerWithDefaultFallback. */
    public interface WorkerFactory {
        Delegate a(Context context, String className, Object params);
    }

    /** Stand-in for the delegate ListenableWorker. */
    public interface Delegate {
        f4.b_2 startWork();
    }

    /** Stand-in for the worker's SettableFuture: set (j) or follow another future (l). */
    public static final class ResultSlot {
        public Object value;
        public Future source;

        public boolean j(Object value) {
            this.value = value;
            return true;
        }

        public boolean l(Future source) {
            this.source = source;
            return true;
        }
    }
}
