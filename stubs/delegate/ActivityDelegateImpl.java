// Stand-in for AppCompat's AppCompatDelegateImpl (its context).
package delegate;

import android.content.Context;

public class ActivityDelegateImpl extends ActivityDelegate {
    public Context context;
}
