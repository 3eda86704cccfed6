// Stand-in for Play services' GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public static final android.os.Parcelable.Creator<GoogleSignInAccount> CREATOR = new parcel.ParcelCreator(10);

    /** Parcel field 1. */
    public final int w;
    /** Parcel field 2. */
    public final String x;
    /** Parcel field 3. */
    public final String y;
    /** Parcel field 4. */
    public final String z;
    /** Parcel field 5. */
    public final String A;
    /** Parcel field 6. */
    public final android.net.Uri B;
    /** Parcel field 7. */
    public final String C;
    /** Parcel field 8. */
    public final long D;
    /** Parcel field 9. */
    public final String E;
    /** Parcel field 10. */
    public final java.util.List F;
    /** Parcel field 11. */
    public final String G;
    /** Parcel field 12. */
    public final String H;

    public GoogleSignInAccount(int w, String x, String y, String z, String A, android.net.Uri B, String C, long D, String E, java.util.List F, String G, String H) {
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
        this.G = G;
        this.H = H;
    }
}
