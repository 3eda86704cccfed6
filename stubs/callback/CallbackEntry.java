// Stand-in for AndroidX activity's ActivityResultRegistry.CallbackAndContract.
package callback;

import androidx.activity.result.ActivityResultCallback;

public class CallbackEntry {
    public ActivityResultCallback listener;
}
