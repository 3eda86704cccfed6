// Stand-in for the ads SDK's offline buffering parcel.
package com.google.android.gms.ads.internal.offline.buffering;

public class zza {
    /** Parcel field 1. */
    public final String w;
    /** Parcel field 2. */
    public final String x;
    /** Parcel field 3. */
    public final String y;

    public zza(String w, String x, String y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
