// Stand-in for Play services' TaskExecutors.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor defaultExecutor = Runnable::run;

    private TaskExecutors() {
    }
}
