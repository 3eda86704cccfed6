// Stand-in for the measurement SDK's component that delayed runnables are scheduled on.
package analytics.core;

public class Scheduler {
}
