// Stand-in for the Facebook SDK's InstagramAppLoginMethodHandler.
package com.facebook.login;

import android.os.Parcel;

public class InstagramAppLoginMethodHandler extends LoginMethodHandler {
    public InstagramAppLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
