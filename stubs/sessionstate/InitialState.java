// Stand-in for the initial session state.
package sessionstate;

public final class InitialState extends SessionState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        super(0);
    }
}
