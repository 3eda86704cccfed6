/*
 * Fans out c() callbacks: the constructor takes three n1.i_2 values from config via f(), passes
 * each to registry.e and subscribes this object to each with a(this), and every c() it receives is
 * forwarded to the listeners added through a(listener).
 */
package m1;

import java.util.ArrayList;
import java.util.List;

public final class u_2 implements d_2, n1.a_2 {

    public final ArrayList b = new ArrayList();

    public final boolean a;
    public final int c;
    public final n1.i_2 d;
    public final n1.i_2 e;
    public final n1.i_2 f;

    public u_2(s1.b_2 registry, r1.p_2 config) {
        config.getClass();
        this.a = config.e;
        this.c = config.a;
        this.d = config.b.f();
        this.e = config.c.f();
        this.f = config.d.f();
        registry.e(this.d);
        registry.e(this.e);
        registry.e(this.f);
        this.d.a(this);
        this.e.a(this);
        this.f.a(this);
    }

    public final void a(n1.a_2 listener) {
        this.b.add(listener);
    }

    @Override
    public final void c() {
        int index = 0;
        while (true) {
            ArrayList<n1.a_2> listenerList = this.b;
            // Size is read on every pass, so listeners added during dispatch are called in the
            // same round.
            if (index >= listenerList.size()) {
                return;
            }
            listenerList.get(index).c();
            index++;
        }
    }

    @Override
    public final void d(List list, List list2) {
    }
}
