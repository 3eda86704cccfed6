// Stand-in for the ads SDK's latency recorder target.
package com.google.android.gms.internal.ads;

public class Vk {
}
