// Stand-in for the measurement SDK's bundle holder parcel.
package com.google.android.gms.measurement.internal;

public class BundleHolderParcel {
    public final android.os.Bundle bundle;

    public BundleHolderParcel(android.os.Bundle bundle) {
        this.bundle = bundle;
    }
}
