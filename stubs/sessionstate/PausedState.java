// Stand-in for the paused session state.
package sessionstate;

public final class PausedState extends SessionState {
    public PausedState() {
        super(0);
    }
}
