// Stand-in for Play services' GetServiceRequest.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest {
    /** Default scopes when parcel field 6 is absent. */
    public static final Scope[] K = new Scope[0];
    /** Default features when parcel fields 10 and 11 are absent. */
    public static final Feature[] L = new Feature[0];

    /** Parcel fields 1 to 3. */
    public final int w;
    public final int x;
    public final int y;
    /** Parcel field 4. */
    public final String z;
    /** Parcel field 5. */
    public final IBinder A;
    /** Parcel field 6. */
    public final Scope[] B;
    /** Parcel field 7. */
    public final Bundle C;
    /** Parcel field 8. */
    public final Account D;
    /** Parcel fields 10 and 11. */
    public final Feature[] E;
    public final Feature[] F;
    /** Parcel field 12. */
    public final boolean G;
    /** Parcel field 13. */
    public final int H;
    /** Parcel field 14. */
    public final boolean I;
    /** Parcel field 15. */
    public final String J;

    public GetServiceRequest(int w, int x, int y, String z, IBinder A, Scope[] B, Bundle C, Account D,
            Feature[] E, Feature[] F, boolean G, int H, boolean I, String J) {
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
        this.I = I;
        this.J = J;
    }
}
