/*
 * Builds a placement's banner list from the global ad config and hands it to a BannerRotator over
 * the container. For each network the placement lists, in order, an enabled ADMOB or FACEBOOK
 * entry adds one banner view. With no banner added, the container is hidden instead.
 */
package banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import config.AdState;

import adconfig.AdPlacement;
import app.ads.AdmobBanner;
import app.ads.BannerAdAdapter;
import app.ads.FacebookBanner;
import layout.BannerRotator;

/** Loads a placement's banner into a container: its networks in turn, the container hidden when none loads. */
public final class BannerLoader {
    public final Activity activity;
    public final FrameLayout container;
    public final String placement;

    public BannerLoader(Activity activity, FrameLayout container, String placement) {
        this.activity = activity;
        this.container = container;
        this.placement = placement;
    }

    public void load() {
        // A missing config or an unknown placement leaves config null, and that path ends in the
        // hidden container below.
        AdPlacement config = AdState.adConfig == null ? null : AdState.adConfig.getSettings().getPlacements().get(placement);
        BannerRotator rotator = new BannerRotator(container);
        if (config != null) {
            // Names other than the two are skipped, as are disabled networks; a name listed twice
            // adds two banners.
            for (String network : config.networks) {
                if (network.equals("ADMOB") && config.getAdmob().isEnabled()) {
                    AdmobBanner banner = new AdmobBanner();
                    banner.adView = new AdView(activity);
                    banner.adView.setAdUnitId(config.getAdmob().getAdUnitId());
                    // The AdMob view gets a listener built with kind 0 and its own banner; the
                    // Facebook view below gets no listener here.
                    banner.adView.setAdListener(new BannerAdAdapter(0, banner));
                    rotator.ads.add(banner);
                } else if (network.equals("FACEBOOK") && config.getFacebook().isEnabled()) {
                    FacebookBanner banner = new FacebookBanner();
                    banner.adView = new com.facebook.ads.AdView(activity, config.getFacebook().getId());
                    rotator.ads.add(banner);
                }
            }
        }
        // This list is empty when no network qualified, and loadCurrent is then never called.
        if (rotator.ads.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        rotator.loadCurrent();
    }
}
