// Stand-in for Play services' RootTelemetryConfiguration.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public static final android.os.Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new parcel.ParcelCreator(23);

    /** Parcel field 1. */
    public final int w;
    /** Parcel field 4. */
    public final int x;
    /** Parcel field 5. */
    public final int y;
    /** Parcel field 2. */
    public final boolean z;
    /** Parcel field 3. */
    public final boolean A;

    public RootTelemetryConfiguration(int w, int x, int y, boolean z, boolean A) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
