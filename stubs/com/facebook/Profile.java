// Stand-in for the Facebook SDK's Profile (user id and name).
package com.facebook;

import android.os.Parcel;

public class Profile {
    public final String id;
    public final String name;

    public Profile(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
    }
}
