// Stand-in for the ads SDK's AdMobAdapter (used only as the key of its network extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
