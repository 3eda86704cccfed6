// Stand-in for Play services' Task: completed once with a result or an exception.
package tasks;

import java.util.concurrent.Executor;

public class Task {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * The listener is never called here; a Play services task calls it once complete.
     */
    public void addListener(Executor executor, Object listener) {
    }
}
