package ads.nativeview;

import android.os.Handler;

/** The state of one native-ad load (see AdMobNativeAdLoader); app.ads.BannerAdAdapter reports its failure here. */
public final class AdMobNativeAdHolder {
    public boolean adLoaded;
    /**
     * Set by load() before the request starts.
     */
    public AdMobNativeAdLoader listener;
    /** Pending work of the load, cleared when it fails. */
    public Handler handler;
}
