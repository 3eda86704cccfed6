package adloading;

import adevents.InterstitialCloseListener;
import ads.InterstitialChain;

/** The state of an interstitial chain: whether its current ad is loaded, and whether one is on screen. */
public final class ChainState implements InterstitialCloseListener {
    public final InterstitialChain chain;
    /**
     * True from show() until the close; onClosed clears it before loading again.
     */
    public boolean busy;

    public ChainState(InterstitialChain chain) {
        this.chain = chain;
    }

    public boolean isLoaded() {
        // False until start() has picked an ad, as current is still null.
        return chain.current != null && chain.current.isAdLoaded();
    }

    /** The shown ad was closed: it is used up, so the chain loads again for the next time. */
    @Override
    public void onClosed() {
        busy = false;
        chain.start();
    }
}
