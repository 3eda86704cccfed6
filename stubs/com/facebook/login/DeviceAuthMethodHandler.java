// Stand-in for the Facebook SDK's DeviceAuthMethodHandler.
package com.facebook.login;

import android.os.Parcel;

public class DeviceAuthMethodHandler extends LoginMethodHandler {
    public DeviceAuthMethodHandler(Parcel parcel) {
        super(parcel);
    }
}
