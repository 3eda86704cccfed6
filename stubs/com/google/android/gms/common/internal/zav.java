// Stand-in for Play services' account resolve response parcel.
package com.google.android.gms.common.internal;

public class zav {
    public static final android.os.Parcelable.Creator<zav> CREATOR = new parcel.ParcelCreator(22);

    /** Parcel field 1. */
    public final int w;
    /** Account accessor binder (parcel field 2). */
    public final android.os.IBinder x;
    /** Result (parcel field 3). */
    public final com.google.android.gms.common.ConnectionResult y;
    /** Parcel field 4. */
    public final boolean z;
    /** Parcel field 5. */
    public final boolean A;

    public zav(int w, android.os.IBinder x, com.google.android.gms.common.ConnectionResult y, boolean z, boolean A) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
