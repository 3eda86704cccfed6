// Stand-in for the Google Mobile Ads interstitial implementation; c = its remote ad manager.
package com.google.android.gms.internal.ads;

public abstract class ka extends H2.a_2 {
    public C2.L_2 c;
}
