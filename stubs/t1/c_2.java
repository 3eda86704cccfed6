// Stand-in for Dagger's DelegateFactory: x = the delegate, bound once; b = get.
package t1;

import app.task.J_2;

public final class c_2 {
    public Object x;

    public c_2(int kind, boolean unused) {
    }

    public Object b() {
        // An unbound delegate throws NullPointerException here; Dagger throws
        // IllegalStateException.
        return ((J_2) x).b();
    }
}
