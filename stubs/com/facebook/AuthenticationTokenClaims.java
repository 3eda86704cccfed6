// Stand-in for the Facebook SDK's AuthenticationTokenClaims (the token's claims as JSON text).
package com.facebook;

import android.os.Parcel;

public class AuthenticationTokenClaims {
    public final String claimsJson;

    public AuthenticationTokenClaims(Parcel parcel) {
        this.claimsJson = parcel.readString();
    }
}
