// Stand-in for AndroidX core's LocaleListCompat.
package locales;

import android.os.LocaleList;

public class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper impl;

    public LocaleSet(LocaleListWrapper impl) {
        this.impl = impl;
    }
}
