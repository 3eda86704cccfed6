// Stand-in for Play services' sign-in response parcel.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appevents.ParcelReader;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    /** Reads fields 1 (int), 2 (ConnectionResult) and 3 (zav). */
    public static final Parcelable.Creator<zak> CREATOR = new Parcelable.Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int version = 0;
            ConnectionResult result = null;
            zav response = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        result = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    case 3:
                        response = ParcelReader.createParcelable(parcel, header, zav.CREATOR);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zak(version, result, response);
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };

    /** Parcel field 1. */
    public final int w;
    /** Sign-in result (parcel field 2). */
    public final ConnectionResult x;
    /** Account resolve response (parcel field 3). */
    public final zav y;

    public zak(int w, ConnectionResult x, zav y) {
        this.w = w;
        this.x = x;
        this.y = y;
    }
}
