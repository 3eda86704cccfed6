// Stand-in for kotlinx.coroutines' StateFlowImpl (an atomically updated state cell).
package flowstate;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateCell {
    public static final AtomicReferenceFieldUpdater<StateCell, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "state");

    private volatile Object state;

    public StateCell(Object initial) {
        this.state = initial;
    }

    /**
     * Compares by reference and wakes no collectors, unlike StateFlowImpl.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
