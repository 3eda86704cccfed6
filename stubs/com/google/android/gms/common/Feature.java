// Stand-in for Play services' Feature (a named, versioned API feature).
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import serialization.ParcelWriter;

public class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new parcel.ParcelCreator(13);

    /** Parcel field 2. */
    public final int w;
    /** Version (parcel field 3); -1 when absent. */
    public final long x;
    /** Name (parcel field 1). */
    public final String y;

    public Feature(int w, long x, String y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the fields that ParcelCreator(13) reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, y);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(w);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(x);
        ParcelWriter.finishHeader(parcel, start);
    }
}
