// Stand-in for Google Mobile Ads' internal ad requester; no ad is ever loaded.
package adrequest;

import android.os.Bundle;

public final class BannerRequester {
    public Object adContext;

    public Request loadAd(Object context, Object adSize, String format, Object adUnitId, Object adapter, int version, Object listener, Bundle extras, Object options) {
        // Always throws; the real requester starts an ad load.
        throw new IllegalStateException("Ads are not available");
    }

    public static final class Request {
        public Delegate delegate;
    }

    public static final class Delegate {
        public Object wrap() {
            return null;
        }
    }
}
