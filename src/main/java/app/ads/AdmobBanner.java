/*
 * Wraps an ad-SDK banner view behind the BannerAd contract. loadAd builds a request whose adapter
 * extras carry a collapsible position, starts the load and arms a delayed callback on a fresh
 * Handler. Load results arrive through BannerAdAdapter, which sets adLoaded and clears that
 * handler's pending callbacks, so attachTo shows the view only after a successful load.
 */
package app.ads;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.bridge.AnalyticsBridge;

import netcache.WrappedTarget;

import adsdk.AdRequest;
import com.google.android.gms.ads.AdView;

public final class AdmobBanner implements BannerAd
{
    public AdView adView;
    public boolean adLoaded = false;
    public Handler handler;
    public WrappedTarget listener;
    public boolean collapsible;
    /**
     * Delay for the callback posted in loadAd; it stays 0 unless setDefaultRefreshInterval runs
     * first.
     */
    public int refreshIntervalMs;

    public AdmobBanner() {
    }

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
        Bundle extras = new Bundle();
        if (collapsible) {
            extras.putString("collapsible", "bottom");
        } else {
            extras.putString("collapsible", "top");
        }
        AnalyticsBridge bridge = new AnalyticsBridge();
        bridge.putAdapterBundle(extras);
        AdRequest adRequest = new AdRequest(bridge);
        // adView must be assigned before loadAd is called, or this line throws
        // NullPointerException.
        adView.loadAd(adRequest);
        handler = new Handler();
        handler.postDelayed(new com.facebook.ads.d_2(24, this), refreshIntervalMs);
    }

}
