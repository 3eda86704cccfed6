// Stand-in for Play services' Status.
package com.google.android.gms.common.api;

public class Status {
    public static final android.os.Parcelable.Creator<Status> CREATOR = new parcel.ParcelCreator(18);

    /** Parcel field 1. */
    public final int w;
    /** Parcel field 2. */
    public final String x;
    /** Parcel field 3. */
    public final android.app.PendingIntent y;
    /** Parcel field 4. */
    public final com.google.android.gms.common.ConnectionResult z;

    public Status(int w, String x, android.app.PendingIntent y, com.google.android.gms.common.ConnectionResult z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
