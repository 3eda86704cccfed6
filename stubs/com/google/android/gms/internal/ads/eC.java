// Stand-in for a Google Mobile Ads internal settable future (n1 completes it with an outcome).
package com.google.android.gms.internal.ads;

public class eC {
    public void n1(Object outcome) {
    }
}
