// Stand-in for the Facebook SDK's LoginMethodHandler (one way of logging in).
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.internal.Utility;

import java.util.Map;

public abstract class LoginMethodHandler implements Parcelable {
    public LoginClient loginClient;
    public final Map<String, String> methodLoggingExtras;

    protected LoginMethodHandler(Parcel parcel) {
        this.methodLoggingExtras = Utility.readNonnullStringMapFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the extras in the layout the Parcel constructor reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (methodLoggingExtras == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(methodLoggingExtras.size());
        for (Map.Entry<String, String> entry : methodLoggingExtras.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
