// Stand-in for the Google Mobile Ads AdRequest, built from its builder (app.analytics.bridge.AnalyticsBridge).
package adsdk;

import app.analytics.bridge.AnalyticsBridge;

public final class AdRequest {
    public final AnalyticsBridge builder;

    public AdRequest(AnalyticsBridge builder) {
        this.builder = builder;
    }
}
