// Stand-in for the Google Mobile Ads AdRequest, built from its builder (app.analytics.bridge.AnalyticsBridge).
package v2;

import app.analytics.bridge.AnalyticsBridge;

public final class e_2 {
    public final AnalyticsBridge builder;

    public e_2(AnalyticsBridge builder) {
        this.builder = builder;
    }
}
