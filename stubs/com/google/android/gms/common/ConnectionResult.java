// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final android.os.Parcelable.Creator<ConnectionResult> CREATOR = new parcel.ParcelCreator(12);

    /** Parcel field 1. */
    public final int w;
    /** Status code (parcel field 2); 0 is success. */
    public final int x;
    /** Parcel field 3. */
    public final android.app.PendingIntent y;
    /** Parcel field 4. */
    public final String z;

    public ConnectionResult(int w, int x, android.app.PendingIntent y, String z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ConnectionResult(int statusCode) {
        this(1, statusCode, null, null);
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + x + ", message=" + z + "}";
    }
}
