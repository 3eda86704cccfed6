// Stand-in for Play services' ObjectWrapper (unwrap).
package wrapper;

public class WrappedObject implements ObjectHandle {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }

    public static Object unwrap(ObjectHandle handle) {
        // Gives null for other handles, unlike Play services, which reflects or throws.
        return handle instanceof WrappedObject ? ((WrappedObject) handle).value : null;
    }
}
