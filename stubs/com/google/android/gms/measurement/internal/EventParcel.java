// Stand-in for the measurement SDK's EventParcel (an analytics event).
package com.google.android.gms.measurement.internal;

/**
 * Not Parcelable here, unlike the SDK's parcel, so it has no writeToParcel.
 */
public class EventParcel {
    public static final android.os.Parcelable.Creator<EventParcel> CREATOR = new android.support.v4.media.TypedParcelCreator(27);

    public final String name;
    public final EventParams params;
    public final String origin;
    public final long eventTimeInMillis;

    public EventParcel(String name, EventParams params, String origin, long eventTimeInMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.eventTimeInMillis = eventTimeInMillis;
    }
}
