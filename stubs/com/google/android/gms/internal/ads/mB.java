// Stand-in for Google Mobile Ads' internal logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class mB {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
