// Stand-in for the measurement SDK's entry parcel.
package com.google.android.gms.measurement.internal;

public class EntryParcel {
    public final int value;
    public final long timestamp;
    public final String name;

    public EntryParcel(int value, long timestamp, String name) {
        this.value = value;
        this.timestamp = timestamp;
        this.name = name;
    }
}
