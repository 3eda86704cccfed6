// Stand-in for Play services' Tasks (forResult, whenAll).
package taskutil;

import java.util.List;

import tasks.Task;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    /**
     * Done at once; Play services waits for every task.
     */
    public static Task whenAll(List tasks) {
        return forResult(null);
    }
}
