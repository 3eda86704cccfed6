// Stand-in for a Google Mobile Ads internal event object.
package com.google.android.gms.internal.ads;

public class V3_2 {
}
