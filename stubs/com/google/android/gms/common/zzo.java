// Stand-in for Play services' certificate query parcel.
package com.google.android.gms.common;

public class zzo {
    /** Parcel field 1. */
    public final String w;
    /** Parcel field 2. */
    public final boolean x;
    /** Parcel field 3. */
    public final boolean y;
    /** Parcel field 4. */
    public final android.os.IBinder z;
    /** Parcel field 5. */
    public final boolean A;
    /** Parcel field 6. */
    public final boolean B;

    public zzo(String w, boolean x, boolean y, android.os.IBinder z, boolean A, boolean B) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }
}
