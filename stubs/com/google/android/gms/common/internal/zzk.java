// Stand-in for Play services' connection info parcel.
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

public class zzk {
    /** Parcel field 1. */
    public Bundle w;
    /** Parcel field 2. */
    public Feature[] x;
    /** Parcel field 3. */
    public int y;
    /** Parcel field 4. */
    public ConnectionTelemetryConfiguration z;
}
