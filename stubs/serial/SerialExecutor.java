// Stand-in for WorkManager's SerialExecutor.
package serial;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
