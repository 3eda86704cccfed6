// Stand-in for the Facebook SDK's AuthenticationToken.
package com.facebook;

import android.os.Parcel;

public class AuthenticationToken {
    public final String token;

    public AuthenticationToken(Parcel parcel) {
        this.token = parcel.readString();
    }
}
