// Stand-in for the Facebook SDK's AccessToken.
package com.facebook;

import android.os.Parcel;

public class AccessToken {
    public final String token;

    public AccessToken(Parcel parcel) {
        this.token = parcel.readString();
    }
}
