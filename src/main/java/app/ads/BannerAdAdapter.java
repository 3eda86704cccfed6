/*
 * Routes an ad SDK's load callbacks to the banner or native holder it wraps, chosen by type. On
 * failure it clears adLoaded, cancels the target's pending handler callbacks and moves the
 * listener on, either to the next banner or to onAdFailed. On success only a type 0 banner is
 * marked loaded and told to display.
 */
package app.ads;

import android.util.Log;

import ads.nativeview.AdMobNativeAdHolder;

import adsdk.BaseAdListener;
import adsdk.LoadError;

// type 0 wraps an AdmobBanner, any other type an AdMobNativeAdHolder
public final class BannerAdAdapter extends BaseAdListener {
  /**
   * Must match type, or the casts in the callbacks throw ClassCastException.
   */
  public final Object target;
  public final int type;

  public BannerAdAdapter(final int type, final Object target) {
    this.type = type;
    this.target = target;
  }

  private void reset() {
  }

  @Override
  public void onAdClosed() {
  }

  @Override
  public final void onAdFailedToLoad(final LoadError loadAdError) {
    switch (this.type) {
      case 0:
        final AdmobBanner admobBanner = (AdmobBanner) target;
        admobBanner.adLoaded = false;
        Log.d("MyBannerAds", "run: Admob onAdFailedToLoad");
        if (admobBanner.handler != null) {
          // Cancels the callback that loadAd posted, so it no longer fires once the result is
          // known.
          admobBanner.handler.removeCallbacksAndMessages(null);
        }
        if (admobBanner.listener != null) {
          admobBanner.listener.showNextBannerAd();
        }
        break;
      default:
        final AdMobNativeAdHolder adMobNativeAdHolder = (AdMobNativeAdHolder) target;
        adMobNativeAdHolder.adLoaded = false;
        if (adMobNativeAdHolder.listener != null) {
          adMobNativeAdHolder.listener.onAdFailed();
        }
        if (adMobNativeAdHolder.handler != null) {
          adMobNativeAdHolder.handler.removeCallbacksAndMessages(null);
        }
        break;
    }
  }

  @Override
  public void onAdLoaded() {
    switch (this.type) {
      case 0:
        final AdmobBanner admobBanner = (AdmobBanner) target;
        admobBanner.adLoaded = true;
        Log.d("MyBannerAds", "run: Admob onAdLoaded");
        if (admobBanner.handler != null) {
          admobBanner.handler.removeCallbacksAndMessages(null);
        }
        if (admobBanner.listener != null) {
          admobBanner.listener.displayLoadedBannerAd();
        }
        break;
      default:
        // Native holders get no handling on success here.
        break;
    }
  }
}
