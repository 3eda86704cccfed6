// Stand-in for Dagger's DoubleCheck provider: a = wrap a provider, b = get.
package app.task;

public final class J_2 {
    private final Object value;

    public J_2(Object value) {
        this.value = value;
    }

    public static J_2 a(Object provider) {
        return new J_2(provider);
    }

    /**
     * Returns the provider itself; Dagger's DoubleCheck returns its provider's cached get()
     * result.
     */
    public Object b() {
        return value;
    }
}
