// Stand-in for the ads SDK's version info parcel.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public static final android.os.Parcelable.Creator<VersionInfoParcel> CREATOR = new parcel.ParcelCreator(6);

    /** Parcel field 2. */
    public final String w;
    /** Parcel field 3. */
    public final int x;
    /** Parcel field 4. */
    public final int y;
    /** Parcel field 5. */
    public final boolean z;
    /** Parcel field 6. */
    public final boolean A;

    public VersionInfoParcel(String w, int x, int y, boolean z, boolean A) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
