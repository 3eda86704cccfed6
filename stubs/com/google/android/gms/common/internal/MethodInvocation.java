// Stand-in for Play services' MethodInvocation.
package com.google.android.gms.common.internal;

public class MethodInvocation {
    public static final android.os.Parcelable.Creator<MethodInvocation> CREATOR = new parcel.ParcelCreator(20);

    /** Parcel field 1. */
    public final int w;
    /** Parcel field 2. */
    public final int x;
    /** Parcel field 3. */
    public final int y;
    /** Parcel field 4. */
    public final long z;
    /** Parcel field 5. */
    public final long A;
    /** Parcel field 6. */
    public final String B;
    /** Parcel field 7. */
    public final String C;
    /** Parcel field 8. */
    public final int D;
    /** Parcel field 9. */
    public final int E;

    public MethodInvocation(int w, int x, int y, long z, long A, String B, String C, int D, int E) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }
}
