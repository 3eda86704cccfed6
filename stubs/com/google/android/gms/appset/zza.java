// Stand-in for Play services' AppSet request parcel.
package com.google.android.gms.appset;

public class zza {
    /** Parcel field 1. */
    public final String w;
    /** Parcel field 2. */
    public final String x;

    public zza(String w, String x) {
        this.w = w;
        this.x = x;
    }
}
