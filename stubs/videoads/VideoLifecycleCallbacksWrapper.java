// Stand-in for the ads SDK's binder wrapper around VideoController.VideoLifecycleCallbacks.
package videoads;

import ads.nativeview.EmptyAdAdapter;

public class VideoLifecycleCallbacksWrapper {
    public VideoLifecycleCallbacksWrapper(EmptyAdAdapter callbacks) {
    }
}
