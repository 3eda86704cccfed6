// Stand-in for the ads SDK's signal-entry factory.
package com.google.android.gms.internal.ads;

public final class zs {
    private zs() {
    }

    public static nw C(ok signal) {
        return new nw();
    }
}
