package adconfig;

import android.content.Context;

import adinit.AdInitializer;

/** The splash's ad SDK initializer; with no context it leaves the SDKs as they are. */
public final class AdsInitializer extends AdInitializer {
    /**
     * AdInitializer initialises the SDKs at most once per process.
     */
    public AdsInitializer(Context context) {
        super(context);
    }
}
