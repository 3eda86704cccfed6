// Stand-in for Play services' certificate lookup parcel.
package com.google.android.gms.common;

public class zzs {
    /** Parcel field 1. */
    public final String w;
    /** Parcel field 2. */
    public final android.os.IBinder x;
    /** Parcel field 3. */
    public final boolean y;
    /** Parcel field 4. */
    public final boolean z;

    public zzs(String w, android.os.IBinder x, boolean y, boolean z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
