// Stand-in for the measurement SDK's delayed runnable base (zzaz), bound to its scheduler.
package analytics.core;

public abstract class BaseRunnable implements Runnable {
    public final Scheduler worker;

    public BaseRunnable(Scheduler worker) {
        this.worker = worker;
    }
}
