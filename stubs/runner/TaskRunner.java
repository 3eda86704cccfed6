// Stand-in for a direct Executor (runs each task on the calling thread).
package runner;

import java.util.concurrent.Executor;

public class TaskRunner implements Executor {
    public TaskRunner(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
