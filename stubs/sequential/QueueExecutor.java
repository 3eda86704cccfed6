// Stand-in for Guava's SequentialExecutor (queue, worker state 1..4, run count, logger).
package sequential;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

public class QueueExecutor {
    public static final Logger log = Logger.getLogger(QueueExecutor.class.getName());

    public final Deque queue = new ArrayDeque();
    public int workerState = 1;
    public long workerRunCount;
}
