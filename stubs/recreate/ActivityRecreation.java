// Stand-in for AndroidX core's ActivityRecreator reflective performStopActivity handles (none found here).
package recreate;

import java.lang.reflect.Method;

public final class ActivityRecreation {
    public static Method performStopWithReason;
    public static Method performStop;

    private ActivityRecreation() {
    }
}
