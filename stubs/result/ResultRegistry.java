// Stand-in for AndroidX activity's ActivityResultRegistry internals (keys, callbacks, pending results).
package result;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResultRegistry {
    public final Map requestCodeKeys = new HashMap();
    public final Map keyCallbacks = new HashMap();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    public final Map parsedResults = new HashMap();

    /**
     * Always false; AndroidX dispatches a registered request code and returns true.
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
