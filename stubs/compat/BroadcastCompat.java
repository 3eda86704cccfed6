// Stand-in for the measurement SDK's broadcast helper (API 34 BroadcastOptions).
package compat;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastCompat {
    private BroadcastCompat() {
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }

    public static BroadcastOptions applyOptions(BroadcastOptions options) {
        return options;
    }
}
