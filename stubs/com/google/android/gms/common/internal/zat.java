// Stand-in for Play services' account resolve request parcel.
package com.google.android.gms.common.internal;

public class zat {
    /** Parcel field 1. */
    public final int w;
    /** Parcel field 2. */
    public final android.accounts.Account x;
    /** Parcel field 3. */
    public final int y;
    /** Parcel field 4. */
    public final com.google.android.gms.auth.api.signin.GoogleSignInAccount z;

    public zat(int w, android.accounts.Account x, int y, com.google.android.gms.auth.api.signin.GoogleSignInAccount z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
