/*
 * Fills a container with a native ad for one placement. load looks up the placement in
 * AdState.adConfig. A missing config or a disabled AdMob unit hides the container at once.
 * Otherwise the loading layout is shown and an AdLoader request goes out, with this loader as the
 * loaded-ad listener and a BannerAdAdapter holding holder as the ad listener.
 */
package ads.nativeview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import adconfig.AdPlacement;
import adsdk.AdRequest;
import app.ads.BannerAdAdapter;
import app.analytics.bridge.AnalyticsBridge;
import config.AdState;

/**
 * The app's native-ad loader: load() shows the loading layout in the container and loads the
 * placement's native ad; a loaded ad replaces it with the ad layout, no ad hides the container.
 */
public final class AdMobNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final ViewGroup container;
    public final String placement;
    public final int adLayout;
    public final int loadingLayout;
    public final AdMobNativeAdHolder holder = new AdMobNativeAdHolder();

    public AdMobNativeAdLoader(Activity activity, ViewGroup container, String placement, int adLayout, int loadingLayout) {
        this.activity = activity;
        this.container = container;
        this.placement = placement;
        this.adLayout = adLayout;
        this.loadingLayout = loadingLayout;
    }

    public void load() {
        // A null config and a placement missing from it are both treated as no ad.
        AdPlacement config = AdState.adConfig == null ? null : AdState.adConfig.getSettings().getPlacements().get(placement);
        if (config == null || !config.getAdmob().isEnabled()) {
            onAdFailed();
            return;
        }
        // The container is cleared first so that repeated load calls do not stack layouts.
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(loadingLayout, container, true);
        container.setVisibility(View.VISIBLE);
        // Set before the request, so the holder already points back to this loader when any
        // callback arrives.
        holder.listener = this;
        new AdLoader.Builder(activity, config.getAdmob().getAdUnitId())
                .forNativeAd(this)
                .withAdListener(new BannerAdAdapter(1, holder))
                .build()
                .loadAd(new AdRequest(new AnalyticsBridge()));
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        holder.adLoaded = true;
        // The loading layout is removed so that the ad layout replaces it rather than sitting
        // below it.
        container.removeAllViews();
        LayoutInflater.from(activity).inflate(adLayout, container, true);
    }

    /** No native ad: the container is emptied and hidden. */
    public void onAdFailed() {
        container.removeAllViews();
        // GONE, so the empty container takes no space in the layout.
        container.setVisibility(View.GONE);
    }
}
