// Stand-in for the ads SDK's ad overlay host (the activity it shows in).
package overlay;

import android.app.Activity;

public class OverlayHost {
    public Activity activity;
}
