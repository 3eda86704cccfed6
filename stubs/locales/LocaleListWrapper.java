// Stand-in for AndroidX core's LocaleListPlatformWrapper.
package locales;

import android.os.LocaleList;

public class LocaleListWrapper {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }
}
