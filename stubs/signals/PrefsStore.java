// Stand-in for the ads SDK's lazily loaded shared-preferences store.
package signals;

import android.content.SharedPreferences;

public class PrefsStore {
    public final Object lock = new Object();
    public SharedPreferences.Editor editor;

    public void ensureLoaded() {
    }
}
