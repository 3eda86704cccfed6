// Stand-in for a Google Mobile Ads internal JavaScript ad session (a() ends it).
package com.google.android.gms.internal.ads;

public class cs {
    public void a() {
    }
}
