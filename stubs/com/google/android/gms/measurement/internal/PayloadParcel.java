// Stand-in for the measurement SDK's payload parcel.
package com.google.android.gms.measurement.internal;

public class PayloadParcel {
    public final long firstValue;
    public final byte[] bytes;
    public final String firstText;
    public final android.os.Bundle bundle;
    public final int intValue;
    public final long secondValue;
    public final String secondText;

    public PayloadParcel(long firstValue, byte[] bytes, String firstText, android.os.Bundle bundle, int intValue, long secondValue, String secondText) {
        this.firstValue = firstValue;
        this.bytes = bytes;
        this.firstText = firstText;
        this.bundle = bundle;
        this.intValue = intValue;
        this.secondValue = secondValue;
        this.secondText = secondText;
    }
}
