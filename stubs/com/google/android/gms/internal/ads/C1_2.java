// Stand-in for the measurement SDK's engagement/session timer (owner z; c() closes it).
package com.google.android.gms.internal.ads;

public class C1_2 {
    public Object z;

    public void c(long elapsedRealtime, boolean force, boolean fromBackground) {
    }
}
