/*
 * Feeds a FacebookBanner's load outcome back into it: success marks it loaded and asks the
 * listener to display it, while an error marks it unloaded and asks for the next banner.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookAdListener implements AdListener {
  public final FacebookBanner banner;

  public FacebookAdListener(FacebookBanner banner) {
    this.banner = banner;
  }

  public void onAdClicked(Ad ad) {
  }

  public void onAdLoaded(Ad ad) {
    banner.adLoaded = true;
    // Both paths cancel the delayed callback posted by FacebookBanner.loadAd.
    if (banner.handler != null) {
      banner.handler.removeCallbacksAndMessages(null);
    }
    if (banner.listener != null) {
      banner.listener.displayLoadedBannerAd();
    }
  }

  public void onError(Ad ad, AdError adError) {
    banner.adLoaded = false;
    if (banner.handler != null) {
      banner.handler.removeCallbacksAndMessages(null);
    }
    if (banner.listener != null) {
      banner.listener.showNextBannerAd();
    }
  }

  public void onLoggingImpression(Ad ad) {
  }
}
