// Stand-in for Play services' sign-in coordinator (zact): the ISignInCallbacks binder stub
// (m3.a_2) that posts sign-in results to its handler.
package api;

import android.os.Handler;

public class SignInHandler extends m3.a_2 {
    /** Handler that runs sign-in results (code 8 of m3.a_2) off the binder thread. */
    public final Handler y;
    /** The connection that gets the sign-in result. */
    public overlay.ClientConnectionCallback callback;
    /** The sign-in client, disconnected once the result is handled. */
    public clients.ApiClient signInClient;
    /** The scopes granted for the account. */
    public java.util.Set scopes;

    public SignInHandler(Handler handler) {
        super();
        this.y = handler;
    }
}
