// Stand-in for WorkManager's DelayedWorkTracker (its tag and the scheduler it hands work to).
package scheduling;

import model.WorkItem;

public class DelayedWorkRunner {
    public static final String TAG = "DelayedWorkTracker";

    public Scheduler scheduler;

    /** Stand-in for WorkManager's Scheduler. */
    public interface Scheduler {
        void schedule(WorkItem[] workSpecs);
    }
}
