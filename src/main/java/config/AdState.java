package config;

/** The app's static ad state. */
public final class AdState {
    /** Menu/language clicks counted for the interstitial cadence. */
    public static int clickCount;
    /** An interstitial shows on every clickInterval-th counted click. */
    public static int clickInterval = 1;
    /** Consent allows ads and the ad SDKs are initialised. */
    public static boolean adsInitialized;
    /** The splash interstitial is enabled. */
    public static boolean splashInterstitialEnabled;
    /** The remote service configuration (null: no remote requests or feedback). */
    public static Object remoteServiceConfig;
    /** The ad config in force. */
    public static AdConfig adConfig;
    /** The networks of the splash interstitial chain. */
    public static String[] splashNetworks = new String[0];
    /** Ads are enabled by the config. */
    public static boolean adsEnabled;

    /**
     * Holds only static state, so it is never instantiated.
     */
    private AdState() {
    }
}
