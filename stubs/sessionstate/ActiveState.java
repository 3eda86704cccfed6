// Stand-in for the active session state, ordered by priority.
package sessionstate;

public final class ActiveState extends SessionState {
    public ActiveState(int priority) {
        super(priority);
    }
}
