// Stand-in for Guava's ListenableFuture.
package app.tasks;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
