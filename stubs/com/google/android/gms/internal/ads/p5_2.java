// Stand-in for Google Mobile Ads' JavaScript session message handler (x = its session service).
package com.google.android.gms.internal.ads;

public class p5_2 {
    public Object x;
}
