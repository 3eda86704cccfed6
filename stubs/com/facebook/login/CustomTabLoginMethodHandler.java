// Stand-in for the Facebook SDK's CustomTabLoginMethodHandler.
package com.facebook.login;

import android.os.Parcel;

public class CustomTabLoginMethodHandler extends LoginMethodHandler {
    public CustomTabLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
