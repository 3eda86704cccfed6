package ads.nativeview;

import android.os.Handler;

import com.google.android.gms.internal.ads.Im;

/** The state of one native-ad load (see Im); app.ads.BannerAdAdapter reports its failure here. */
public final class AdMobNativeAdHolder {
    public boolean adLoaded;
    public Im listener;
    /** Pending work of the load, cleared when it fails. */
    public Handler handler;
}
