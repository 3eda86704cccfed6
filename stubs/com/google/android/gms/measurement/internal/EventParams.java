// Stand-in for the measurement SDK's EventParams (event parameters in a bundle).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public class EventParams implements Parcelable {
    public static final Parcelable.Creator<EventParams> CREATOR = new android.support.v4.media.TypedParcelCreator(26);

    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the field that TypedParcelCreator(26) reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishHeader(parcel, start);
    }
}
