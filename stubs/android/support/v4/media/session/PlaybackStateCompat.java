// Stand-in for androidx.media's PlaybackStateCompat (state, position and extras).
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcel;

public class PlaybackStateCompat {
    public final int state;
    public final long position;
    public final Bundle extras;

    public PlaybackStateCompat(Parcel parcel) {
        this.state = parcel.readInt();
        this.position = parcel.readLong();
        // androidx.media reads speed, update time, actions and more between position and extras;
        // this stub does not.
        this.extras = parcel.readBundle(PlaybackStateCompat.class.getClassLoader());
    }
}
