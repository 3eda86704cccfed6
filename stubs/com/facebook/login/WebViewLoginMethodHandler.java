// Stand-in for the Facebook SDK's WebViewLoginMethodHandler.
package com.facebook.login;

import android.os.Parcel;

public class WebViewLoginMethodHandler extends LoginMethodHandler {
    public WebViewLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
