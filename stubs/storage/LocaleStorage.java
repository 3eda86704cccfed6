// Stand-in for AppCompat's AppLocalesStorageHelper (no stored locales here).
package storage;

import android.content.Context;

public final class LocaleStorage {
    private LocaleStorage() {
    }

    public static String readLanguageTags(Context context) {
        return "";
    }
}
