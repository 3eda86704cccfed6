// Stand-in for the Google Mobile Ads banner view (AdView): a load never fills and ends in onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adsdk.AdRequest;
import adsdk.BaseAdListener;
import adsdk.LoadError;

public class AdView extends FrameLayout {
    private BaseAdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(BaseAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails with no fill, unlike the real AdView, which requests an ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadError(3, "No fill."));
            }
        });
    }
}
