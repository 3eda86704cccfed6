// Stand-in for the Facebook SDK's user settings (auto-logging of app events).
package com.facebook;

public final class C_2 {
    /** Automatic app-event logging is off. */
    public static boolean c() {
        return false;
    }
}
