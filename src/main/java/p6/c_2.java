package p6;

/** Told when a shown interstitial has been closed. */
public interface c_2 {
    void m();
}
