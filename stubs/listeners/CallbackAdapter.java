// Stand-in for a library-internal callback that forwards to its owner.
package listeners;

public final class CallbackAdapter {
    public CallbackAdapter(int kind, Object owner) {
    }
}
