// Stand-in for the finished session state.
package sessionstate;

public final class FinishedState extends SessionState {
    public FinishedState() {
        super(0);
    }
}
