// Stand-in for Play services' Scope (an OAuth scope name).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new parcel.ParcelCreator(17);

    /** Parcel field 1. */
    public final int w;
    /** Scope name (parcel field 2). */
    public final String x;

    public Scope(int w, String x) {
        this.w = w;
        this.x = x;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields that ParcelCreator(17) reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(w);
        ParcelWriter.writeString(parcel, 2, x);
        ParcelWriter.finishHeader(parcel, start);
    }
}
