// Stand-in for Play services' binder parcel helpers (internal.base.zac).
package k3;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public class a_2 {
    /** Reads a nullable parcelable: an int flag (0 = null) followed by the object. */
    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Fails when the parcel still holds unread data. */
    public static void b(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
