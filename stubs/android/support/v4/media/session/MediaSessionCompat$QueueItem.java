// Stand-in for androidx.media's MediaSessionCompat.QueueItem (a description and a queue id).
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;

public class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat description;
    public final long id;

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        this.description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        this.id = parcel.readLong();
    }
}
