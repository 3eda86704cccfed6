// Stand-in for a UMP callback wrapper (consent form loaded / shown).
package callbacks;

public final class DispatchCallback {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DispatchCallback(Object target, Object payload, int kind, boolean unused) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }
}
