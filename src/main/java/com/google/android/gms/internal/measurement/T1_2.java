package com.google.android.gms.internal.measurement;

import config.AdConfig;

/** The app's static ad state (R8 placed it under this measurement name). */
public final class T1_2 {
    /** Menu/language clicks counted for the interstitial cadence. */
    public static int a;
    /** An interstitial shows on every b-th counted click. */
    public static int b = 1;
    /** Consent allows ads and the ad SDKs are initialised. */
    public static boolean c;
    /** The splash interstitial is enabled. */
    public static boolean d;
    /** The remote service configuration (null: no remote requests or feedback). */
    public static Object e;
    /** The ad config in force. */
    public static AdConfig f;
    /** The networks of the splash interstitial chain. */
    public static String[] g = new String[0];
    /** Ads are enabled by the config. */
    public static boolean h;

    private T1_2() {
    }
}
