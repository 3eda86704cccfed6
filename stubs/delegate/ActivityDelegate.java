// Stand-in for AppCompat's AppCompatDelegate statics (live delegates, requested locales, sync flag).
package delegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import locales.LocaleSet;

public abstract class ActivityDelegate {
    public static final List<WeakReference<ActivityDelegate>> activeDelegates = new ArrayList<>();
    public static LocaleSet requestedLocales;
    public static boolean localesSynced;
}
