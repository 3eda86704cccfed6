// Stand-in for the Facebook SDK's GraphRequest.ParcelableResourceWithMimeType.
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

public class GraphRequest$ParcelableResourceWithMimeType<T extends Parcelable> {
    public final String mimeType;
    public final T resource;

    public GraphRequest$ParcelableResourceWithMimeType(Parcel parcel) {
        this.mimeType = parcel.readString();
        this.resource = parcel.readParcelable(GraphRequest$ParcelableResourceWithMimeType.class.getClassLoader());
    }
}
