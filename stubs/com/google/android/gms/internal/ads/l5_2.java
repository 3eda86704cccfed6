// Stand-in for the ads SDK's click-signal failure.
package com.google.android.gms.internal.ads;

public class l5_2 extends Exception {
}
