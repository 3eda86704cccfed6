/*
 * Common contract that lets callers load, check and attach banners from different ad networks
 * interchangeably.
 */
package app.ads;

import android.view.ViewGroup;

import netcache.WrappedTarget;

public interface BannerAd
{
    void setDefaultRefreshInterval();

    boolean isAdLoaded();

    void attachTo(ViewGroup viewGroup);

    void loadAd();

    void setListener(WrappedTarget listener);
}
