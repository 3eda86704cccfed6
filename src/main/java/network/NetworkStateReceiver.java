/*
 * On each connectivity broadcast, works out whether the device is online, stores the result in
 * connected, and calls onNetworkAvailable or onNetworkLost on every registered listener.
 */
package network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/** CONNECTIVITY_ACTION receiver: keeps the last known state and tells every listener. */
public class NetworkStateReceiver extends BroadcastReceiver {
    public String tag;
    public ArrayList<NetworkStateListener> listeners = new ArrayList<>();
    /**
     * Null until the first broadcast arrives.
     */
    public Boolean connected;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Online requires an active, connected network and no EXTRA_NO_CONNECTIVITY flag on the
        // broadcast.
        boolean online = info != null && info.isConnected() && !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        connected = online;
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without breaking the loop.
        for (NetworkStateListener listener : new ArrayList<>(listeners)) {
            if (online) {
                listener.onNetworkAvailable();
            } else {
                listener.onNetworkLost();
            }
        }
    }
}
