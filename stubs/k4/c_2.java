// Stand-in for Firebase's AnalyticsConnectorImpl (logEvent as a()).
package k4;

import android.os.Bundle;

public class c_2 implements b_2 {
    /**
     * Empty here; Firebase's logEvent records the event.
     */
    public void a(String origin, String name, Bundle params) {
    }
}
