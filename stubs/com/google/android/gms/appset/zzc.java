// Stand-in for Play services' AppSet id info parcel.
package com.google.android.gms.appset;

public class zzc {
    /** Parcel field 1. */
    public final String w;
    /** Parcel field 2. */
    public final int x;

    public zzc(String w, int x) {
        this.w = w;
        this.x = x;
    }
}
