// Stand-in for a Google Mobile Ads internal event sink.
package com.google.android.gms.internal.ads;

public class Ad {
    public void c(V3_2 event) {
    }
}
