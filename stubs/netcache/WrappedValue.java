// Stand-in for a library-internal holder of one value.
package netcache;

public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
