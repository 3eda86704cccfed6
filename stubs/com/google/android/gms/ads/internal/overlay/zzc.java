// Stand-in for the ads SDK's launcher intent info parcel.
package com.google.android.gms.ads.internal.overlay;

public class zzc {
    public static final android.os.Parcelable.Creator<zzc> CREATOR = new parcel.ParcelCreator(3);

    /** Parcel field 2. */
    public final String w;
    /** Parcel field 3. */
    public final String x;
    /** Parcel field 4. */
    public final String y;
    /** Parcel field 5. */
    public final String z;
    /** Parcel field 6. */
    public final String A;
    /** Parcel field 7. */
    public final String B;
    /** Parcel field 8. */
    public final String C;
    /** Parcel field 9. */
    public final android.content.Intent D;
    /** Parcel field 10. */
    public final android.os.IBinder E;
    /** Parcel field 11. */
    public final boolean F;

    public zzc(String w, String x, String y, String z, String A, String B, String C, android.content.Intent D, android.os.IBinder E, boolean F) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
    }
}
