// Stand-in for Play services' TelemetryData.
package com.google.android.gms.common.internal;

public class TelemetryData {
    /** Parcel field 1. */
    public final int w;
    /** Parcel field 2. */
    public final java.util.List x;

    public TelemetryData(int w, java.util.List x) {
        this.w = w;
        this.x = x;
    }
}
