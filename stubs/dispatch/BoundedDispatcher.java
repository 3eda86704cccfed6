// Stand-in for kotlinx.coroutines' LimitedDispatcher (its task queue and underlying dispatcher).
package dispatch;

import scheduler.TaskDispatcher;

public class BoundedDispatcher {
    public TaskDispatcher dispatcher;

    public Runnable nextTask() {
        return null;
    }
}
