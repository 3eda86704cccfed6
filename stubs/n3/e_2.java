// Stand-in for a UMP provider (the consent form's web view).
package n3;

public final class e_2 {
    public final t1.d_2 component;
    public final int kind;

    public e_2(t1.d_2 component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
