// Stand-in for Play services' SafeParcelReader under its short name (every reader method forwards to
// com.facebook.appevents.ParcelReader, the one implementation), merged with the app's remote-client holder p().d().
package com.facebook.appevents;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class m_2 {
    /** validateObjectHeader */
    public static int z(Parcel parcel) {
        return ParcelReader.validateObjectHeader(parcel);
    }

    /** skipUnknownField */
    public static void y(Parcel parcel, int header) {
        ParcelReader.skipUnknownField(parcel, header);
    }

    /** ensureAtEnd */
    public static void l(Parcel parcel, int end) {
        ParcelReader.ensureAtEnd(parcel, end);
    }

    /** readBoolean */
    public static boolean t(Parcel parcel, int header) {
        return ParcelReader.readBoolean(parcel, header);
    }

    /** readInt */
    public static int v(Parcel parcel, int header) {
        return ParcelReader.readInt(parcel, header);
    }

    /** readLong */
    public static long w(Parcel parcel, int header) {
        return ParcelReader.readLong(parcel, header);
    }

    /** readSize */
    public static int x(Parcel parcel, int header) {
        return ParcelReader.readSize(parcel, header);
    }

    /** checkSize */
    public static void D(Parcel parcel, int header, int expected) {
        ParcelReader.checkSize(parcel, header, expected);
    }

    /** createString */
    public static String g(Parcel parcel, int header) {
        return ParcelReader.createString(parcel, header);
    }

    /** createBundle */
    public static Bundle c(Parcel parcel, int header) {
        return ParcelReader.createBundle(parcel, header);
    }

    /** readIBinder */
    public static IBinder u(Parcel parcel, int header) {
        return ParcelReader.readIBinder(parcel, header);
    }

    /** createParcelable */
    public static <T> T f(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return ParcelReader.createParcelable(parcel, header, creator);
    }

    /** createTypedList */
    public static <T> ArrayList<T> k(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return ParcelReader.createTypedList(parcel, header, creator);
    }

    /** createTypedArray */
    public static <T> T[] j(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return ParcelReader.createTypedArray(parcel, header, creator);
    }

    /** The Retrofit-built client of the app's remote server (see remote.LocalRemoteService). */
    public static m_2 p() {
        return new m_2();
    }

    /** The app's remote service (remote.RemoteService). */
    public Object d() {
        return new remote.LocalRemoteService();
    }
}
