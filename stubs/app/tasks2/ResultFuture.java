// Stand-in for Guava's ListenableFuture.
package app.tasks2;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
