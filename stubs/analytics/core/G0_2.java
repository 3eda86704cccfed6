// Stand-in for the measurement SDK's event logger (user property and event records).
package analytics.core;

import android.os.Bundle;

public class G0_2 {
    public void K(long time, long value, String origin, String name) {
    }

    public void B(long time, Bundle params, String origin, String name) {
    }
}
