// Stand-in for the ads SDK's queued signal entry.
package com.google.android.gms.internal.ads;

public class nw {
}
