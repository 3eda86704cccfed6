package ads;

import android.content.Intent;

import java.util.ArrayList;

import adconfig.AdPlacement;
import adloading.ChainState;
import app.ads.interstitial.AdMobInterstitialAd;

/**
 * A chain of interstitials (the splash ad, the app-open "cal_Resume" ad): its ads load in turn until one
 * loads; show() shows the loaded one.
 */
public final class InterstitialChain {
    public boolean loaded;
    public int index;
    /** Load timeout of each ad, in ms. */
    public int timeout;
    /**
     * A raw list; start() casts each entry to AdMobInterstitialAd.
     */
    public ArrayList loaders;
    public AdMobInterstitialAd current;
    public AdPlacement placement;
    public final ChainState loader = new ChainState(this);

    public void start() {
        // Past the last loader nothing loads and current keeps the last ad tried.
        if (index < loaders.size()) {
            current = (AdMobInterstitialAd) loaders.get(index);
            current.setTimeoutMillis(timeout);
            current.setListener(loader);
            current.setDismissListener(new t1.d_2(1, this));
            current.loadAd();
        }
    }

    /** The current ad failed or timed out: the next one is loaded. */
    public void next() {
        index++;
        start();
    }

    /** Shows the loaded ad; what follows its close is the job of the ad's close listener. */
    public void show(Intent intent) {
        // Marked busy before showing; the close listener's onClosed clears it.
        loader.busy = true;
        current.show();
    }
}
