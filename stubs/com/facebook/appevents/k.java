// Stand-in for the Facebook SDK's app-events logger; nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class k {
    public k(Context context, String applicationId) {
    }

    public void g(String eventName, Bundle parameters) {
    }
}
