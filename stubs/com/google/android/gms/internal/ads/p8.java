// Stand-in for the ads SDK's flag holder (flag g; p() reads it, off here).
package com.google.android.gms.internal.ads;

public final class p8 {
    public static final p8 g = new p8();

    public Object p() {
        return Boolean.FALSE;
    }
}
