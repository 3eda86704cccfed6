// Stand-in for the UMP form-load failure listener: the error goes to the consent callback.
package listeners;

import consent.ConsentCallback;

public final class FormFailureListener {
    public final ConsentCallback callback;

    public FormFailureListener(ConsentCallback callback) {
        this.callback = callback;
    }

    public void e(Object formError) {
        callback.a(formError);
    }
}
