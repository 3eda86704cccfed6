// Stand-in for the ads SDK's app settings (JSON e, last update time f).
package com.google.android.gms.internal.ads;

public class rd {
    public final String e;
    public final long f;

    public rd(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
