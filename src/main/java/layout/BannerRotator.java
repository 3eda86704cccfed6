/*
 * Keeps a placement's banner ads in order with a cursor; loadCurrent starts the ad at index, with
 * its callbacks going to WrappedTarget kind 0 bound to this rotator.
 */
package layout;

import android.view.ViewGroup;

import java.util.ArrayList;

import app.ads.BannerAd;
import netcache.WrappedTarget;

/** A placement's banners in waterfall order; each result comes back through WrappedTarget. */
public final class BannerRotator {
    public final ArrayList<BannerAd> ads = new ArrayList<>();
    public final ViewGroup container;
    public int index;
    public BannerAd current;

    public BannerRotator(ViewGroup container) {
        this.container = container;
    }

    public void loadCurrent() {
        // index must lie within ads, or get throws IndexOutOfBoundsException.
        current = ads.get(index);
        current.setListener(new WrappedTarget(0, this));
        current.setDefaultRefreshInterval();
        current.loadAd();
    }
}
