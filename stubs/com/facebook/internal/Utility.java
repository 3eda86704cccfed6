// Stand-in for the Facebook SDK's internal Utility (string-map parcel reading).
package com.facebook.internal;

import android.os.Parcel;

import java.util.HashMap;

public final class Utility {
    private Utility() {
    }

    /** Reads a count (negative for null) followed by that many key/value string pairs. */
    public static HashMap<String, String> readNonnullStringMapFromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            if (key != null && value != null) {
                map.put(key, value);
            }
        }
        return map;
    }
}
