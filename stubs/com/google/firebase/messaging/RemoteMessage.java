// Stand-in for Firebase Messaging's RemoteMessage.
package com.google.firebase.messaging;

public class RemoteMessage {
    /** Parcel field 2. */
    public final android.os.Bundle bundle;

    public RemoteMessage(android.os.Bundle bundle) {
        this.bundle = bundle;
    }
}
