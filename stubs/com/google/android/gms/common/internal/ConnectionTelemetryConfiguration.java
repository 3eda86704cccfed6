// Stand-in for Play services' ConnectionTelemetryConfiguration.
package com.google.android.gms.common.internal;

public class ConnectionTelemetryConfiguration {
    public static final android.os.Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new parcel.ParcelCreator(25);

    /** Parcel field 1. */
    public final RootTelemetryConfiguration w;
    /** Parcel field 2. */
    public final boolean x;
    /** Parcel field 3. */
    public final boolean y;
    /** Parcel field 4. */
    public final int[] z;
    /** Parcel field 5. */
    public final int A;
    /** Parcel field 6. */
    public final int[] B;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration w, boolean x, boolean y, int[] z, int A, int[] B) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
    }
}
