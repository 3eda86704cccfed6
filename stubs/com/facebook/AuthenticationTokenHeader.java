// Stand-in for the Facebook SDK's AuthenticationTokenHeader (the token header as JSON text).
package com.facebook;

import android.os.Parcel;

public class AuthenticationTokenHeader {
    public final String headerJson;

    public AuthenticationTokenHeader(Parcel parcel) {
        this.headerJson = parcel.readString();
    }
}
