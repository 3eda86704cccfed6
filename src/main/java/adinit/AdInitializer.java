/*
 * Starts both ad SDKs, guarded by a static flag.
 */
package adinit;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

/** Initialises the two ad SDKs (once per process). */
public class AdInitializer {
    private static boolean initialized;

    public AdInitializer(Context context) {
        // A null context neither initialises the SDKs nor sets the flag, so a later call with a
        // context still does.
        if (context != null && !initialized) {
            initialized = true;
            MobileAds.initialize(context);
            AudienceNetworkAds.initialize(context);
        }
    }
}
