/*
 * Same BannerAd flow as the AdMob banner but for the Facebook AdView: loadAd attaches a
 * FacebookAdListener that records the outcome and cancels the delayed callback posted on the new
 * Handler.
 */
package app.ads;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdView;

import netcache.WrappedTarget;

public final class FacebookBanner implements BannerAd
{
    public AdView adView;
    public boolean adLoaded = false;
    public Handler handler;
    public WrappedTarget listener;
    /**
     * Zero unless setDefaultRefreshInterval was called, in which case the delayed callback fires
     * after 4000 ms.
     */
    public int refreshIntervalMs;

    @Override
    public void setDefaultRefreshInterval() {
        refreshIntervalMs = 4000;
    }

    @Override
    public boolean isAdLoaded() {
        return adLoaded;
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        // An unloaded banner leaves the container unchanged.
        if (isAdLoaded()) {
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
            viewGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener(WrappedTarget listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookAdListener(this)).build());
        handler = new Handler();
        handler.postDelayed(new com.facebook.ads.d_2(25, this), refreshIntervalMs);
    }

}
