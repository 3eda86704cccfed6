// Stand-in for a library holder of a value delivered later (an AtomicReference).
package app.task;

import java.util.concurrent.atomic.AtomicReference;

public class PendingValue {
    public final AtomicReference value = new AtomicReference();
}
