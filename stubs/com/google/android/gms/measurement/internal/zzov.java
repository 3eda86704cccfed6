// Stand-in for the measurement SDK's trigger URI record (its URI w).
package com.google.android.gms.measurement.internal;

public class zzov {
    public Object w;
}
