// Stand-in for the Facebook SDK's CrashShieldHandler.
package guard;

import android.util.Log;

public final class CrashGuard {
    private CrashGuard() {
    }

    /**
     * Always false here; Facebook's handler returns true once a class has crashed.
     */
    public static boolean isDisabled(Class owner) {
        return false;
    }

    public static void handleThrowable(Class owner, Throwable error) {
        Log.w("CrashShield", owner.getName(), error);
    }
}
