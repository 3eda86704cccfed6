// Stand-in for the ads SDK's collected signal.
package com.google.android.gms.internal.ads;

public class ok {
}
