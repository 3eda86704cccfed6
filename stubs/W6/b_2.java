// Stand-in for a measurement SDK log channel (message with up to three arguments).
package W6;

import android.util.Log;

public class b_2 {
    public void f(String message) {
        Log.v("FA", message);
    }

    public void g(Object first, String message) {
        f(message + ": " + first);
    }

    public void h(Object first, Object second, String message) {
        f(message + ": " + first + ", " + second);
    }

    public void i(String message, Object first, Object second, Object third) {
        f(message + ": " + first + ", " + second + ", " + third);
    }
}
