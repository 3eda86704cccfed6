// Stand-in for the measurement SDK's counter parcel.
package com.google.android.gms.measurement.internal;

public class CounterParcel {
    public final int count;
    public final long firstValue;
    public final long secondValue;

    public CounterParcel(int count, long firstValue, long secondValue) {
        this.count = count;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
