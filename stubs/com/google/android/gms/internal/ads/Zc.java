// Stand-in for Google datatransport's WorkInitializer factory (merged under an ads name).
package com.google.android.gms.internal.ads;

public final class Zc {
    public Zc(Object executor, Object eventStore, Object workScheduler, Object guard, int kind) {
    }
}
