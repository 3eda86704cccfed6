// Stand-in for the Google Mobile Ads native-ad loader (AdLoader): a load never fills and ends in onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import adsdk.AdRequest;
import adsdk.BaseAdListener;
import adsdk.LoadError;

public final class AdLoader {
    private final BaseAdListener listener;

    private AdLoader(BaseAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadError(3, "No fill."));
            }
        });
    }

    public static final class Builder {
        private BaseAdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped here, so onNativeAdLoaded is never called; the real builder
         * keeps it to deliver loaded native ads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withAdListener(BaseAdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
