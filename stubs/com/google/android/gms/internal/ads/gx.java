// Stand-in for a Google Mobile Ads internal failed load outcome (message and error code).
package com.google.android.gms.internal.ads;

public final class gx {
    public gx(String message, int code) {
    }
}
