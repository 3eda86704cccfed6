// Stand-in for Play services' Task (f = continueWithTask).
package w3;

import java.util.concurrent.Executor;

public class n_2 {
    public n_2 f(Executor executor, Object continuation) {
        // The continuation never runs here; Play services runs it once this task completes.
        return new n_2();
    }
}
