// Stand-in for the Facebook SDK's GetTokenLoginMethodHandler.
package com.facebook.login;

import android.os.Parcel;

public class GetTokenLoginMethodHandler extends LoginMethodHandler {
    public GetTokenLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
