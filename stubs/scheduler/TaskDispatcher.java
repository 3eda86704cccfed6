// Stand-in for kotlinx.coroutines' CoroutineDispatcher.dispatch.
package scheduler;

public abstract class TaskDispatcher {
    public abstract void dispatch(Object context, Runnable block);
}
