// Stand-in for WorkManager's WorkConstraintsTracker: b = replace the specs, a = all constraints met.
package b1;

import android.content.Context;

import java.util.List;

public final class c_2 {
    public c_2(Context context, Object taskExecutor, Object callback) {
    }

    public void b(List specs) {
    }

    /**
     * Always true here; WorkManager checks every tracked constraint.
     */
    public boolean a(String id) {
        return true;
    }
}
