/*
 * Takes a Bundle; AnalyticsBridge.recordEvent forwards it with fixed labels.
 */
package app.analytics.bridge;

import android.os.Bundle;

public interface BundleConsumer {
    void recordEvent(Bundle bundle);
}
