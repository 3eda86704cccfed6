package network;

/** Told when the device goes online or offline (see NetworkStateReceiver). */
public interface NetworkStateListener {
    /**
     * Called on every online broadcast, even when the device was already online.
     */
    void onNetworkAvailable();

    void onNetworkLost();
}
