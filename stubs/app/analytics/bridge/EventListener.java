// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (gets the events Analytics logs).
package app.analytics.bridge;

import android.os.Bundle;

public interface EventListener {
    void onAnalyticsEvent(String name, Bundle params);
}
