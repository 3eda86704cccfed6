package adevents;

/** Told when a shown interstitial has been closed. */
public interface InterstitialCloseListener {
    /**
     * Also called when a loaded AdMob ad fails to show.
     */
    void onClosed();
}
