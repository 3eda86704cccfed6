// Stand-in for a Google datatransport internal factory of two providers.
package bindings;

public final class BoundPair {
    public BoundPair(Object first, Object second, int kind, boolean unused) {
    }
}
