// Stand-in for a library-internal holder of three parts (input-content base impl, transport runtime).
package runtime;

public final class Composite {
    public Composite(Object first, Object second, Object third, int kind) {
    }
}
