package adconfig;

/** The splash interstitial's units, one per network. */
public final class AdUnitConfig {
    private AdmobUnit admobUnit;
    private FacebookUnit facebookUnit;

    /** The int carries nothing. */
    public AdUnitConfig(int unused) {
    }

    /**
     * Stores the splash's AdMob unit; a later call replaces it.
     */
    public void setAdmobUnit(AdmobUnit unit) {
        admobUnit = unit;
    }

    public void setFacebookUnit(FacebookUnit unit) {
        facebookUnit = unit;
    }
}
