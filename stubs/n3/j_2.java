// Stand-in for the UMP consent-form loader: a = its form factory, b = the form in hand (none: no form is required).
package n3;

import java.util.concurrent.atomic.AtomicReference;

import app.task.J_2;

public final class j_2 {
    public final J_2 a = new J_2(new c_2());
    public final AtomicReference b = new AtomicReference();
}
