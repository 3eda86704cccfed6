// Stand-in for androidx.media's MediaSessionCompat.ResultReceiverWrapper.
package android.support.v4.media.session;

import android.os.ResultReceiver;

public class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver mResultReceiver;
}
