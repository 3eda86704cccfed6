package com.facebook.appevents;

import android.content.Context;

/** Result of one run-time permission request (PermissionActivity): j() when granted, i(Context) when denied. */
public abstract class j_2 {
    public abstract void j();

    public void i(Context context) {
    }
}
