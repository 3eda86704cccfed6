// Stand-in for the Facebook SDK's KatanaProxyLoginMethodHandler.
package com.facebook.login;

import android.os.Parcel;

public class KatanaProxyLoginMethodHandler extends LoginMethodHandler {
    public KatanaProxyLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
