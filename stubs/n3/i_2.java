// Stand-in for the UMP consent-form presenter: i = the pending result callback, a = load the form.
package n3;

import java.util.concurrent.atomic.AtomicReference;

import callbacks.DispatchCallback;
import listeners.FormFailureListener;

public final class i_2 {
    public final AtomicReference i = new AtomicReference();

    public void a(DispatchCallback onLoaded, FormFailureListener onFailed) {
        // Always fails here; UMP would try to build a form.
        onFailed.e(new app.task.N(3, "No available form can be built.").a());
    }
}
