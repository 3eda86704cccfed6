// Stand-in for a Google Mobile Ads internal event listener.
package com.google.android.gms.internal.ads;

public interface U3_2 {
    void h(V3_2 event);
}
