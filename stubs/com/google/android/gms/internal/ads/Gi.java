// Stand-in for a Google Mobile Ads internal ad-load future.
package com.google.android.gms.internal.ads;

public class Gi extends eC {
}
