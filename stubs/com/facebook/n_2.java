// Stand-in for the Facebook SDK's FacebookSdk (its state and application context).
package com.facebook;

import android.content.Context;

public final class n_2 {
    public static n_2 a;

    /** The SDK is never initialized here, so it has no application context. */
    public static Context a() {
        throw new IllegalStateException("The Facebook SDK has not been initialized");
    }
}
