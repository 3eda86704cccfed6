// Stand-in for the measurement SDK's worker-thread owner (checks that calls run on its thread).
package analytics.core;

public class Controller {
    public Object service;

    /**
     * Never throws here; the real check fails off the worker thread.
     */
    public void checkThread() {
    }
}
