// Stand-in for the ads SDK's name and value parcel.
package com.google.android.gms.ads.internal.util;

public class zzbb {
    /** Parcel field 1. */
    public final String w;
    /** Parcel field 2. */
    public final int x;

    public zzbb(String w, int x) {
        this.w = w;
        this.x = x;
    }
}
