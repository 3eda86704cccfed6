// Stand-in for the ads SDK's flag table (the click-signal-appender flag Yb).
package com.google.android.gms.internal.ads;

public final class W7 {
    public static final Object Yb = new Object();
}
