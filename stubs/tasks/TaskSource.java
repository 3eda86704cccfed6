// Stand-in for a Dagger DelegateFactory's delegate provider (provide() returns the instance).
package tasks;

public class TaskSource {
    /** Play services TaskCompletionSource role: the task it completes. */
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public Object provide() {
        return null;
    }
}
