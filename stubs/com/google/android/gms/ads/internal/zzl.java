// Stand-in for the ads SDK's interstitial parameter parcel.
package com.google.android.gms.ads.internal;

public class zzl {
    public static final android.os.Parcelable.Creator<zzl> CREATOR = new parcel.ParcelCreator(0);

    /** Parcel field 2. */
    public final boolean w;
    /** Parcel field 3. */
    public final boolean x;
    /** Parcel field 4. */
    public final String y;
    /** Parcel field 5. */
    public final boolean z;
    /** Parcel field 6. */
    public final float A;
    /** Parcel field 7. */
    public final int B;
    /** Parcel field 8. */
    public final boolean C;
    /** Parcel field 9. */
    public final boolean D;
    /** Parcel field 10. */
    public final boolean E;

    public zzl(boolean w, boolean x, String y, boolean z, float A, int B, boolean C, boolean D, boolean E) {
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
