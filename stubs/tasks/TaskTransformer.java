// Stand-in for Play services' SuccessContinuation (value in, task out).
package tasks;

public interface TaskTransformer {
    Task onSettingsLoaded(Object result);
}
