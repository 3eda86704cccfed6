// Stand-in for a library's sealed session state (Initial, Active(priority), Paused, Finished).
package sessionstate;

public abstract class SessionState {
    public final int priority;

    protected SessionState(int priority) {
        this.priority = priority;
    }
}
