// Stand-in for the measurement service client; x_3 = its context holder, I = connect to a service component.
package analytics.core;

import android.content.ComponentName;

public final class a1_2 {
    public g0_2 x_3;

    public static void I(a1_2 client, ComponentName component) {
    }
}
