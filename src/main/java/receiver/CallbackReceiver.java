package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Runs its callback on each broadcast it gets (Home's time, date, zone and locale changes). */
public class CallbackReceiver extends BroadcastReceiver {
    public final Runnable callback;

    public CallbackReceiver(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null callback turns each broadcast into a no-op; the receiver stays registered.
        if (callback != null) {
            callback.run();
        }
    }
}
