// Stand-in for Play services' certificate response parcel.
package com.google.android.gms.common;

public class zzq {
    /** Parcel field 3. */
    public final int w;
    /** Parcel field 4. */
    public final int x;
    /** Parcel field 2. */
    public final String y;
    /** Parcel field 1. */
    public final boolean z;

    public zzq(int w, int x, String y, boolean z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
