// Stand-in for Guava's ListenableFuture; a = addListener.
package f4;

import java.util.concurrent.Executor;

public interface b_2 extends app.tasks.ResultFuture {
    void a(Runnable listener, Executor executor);
}
