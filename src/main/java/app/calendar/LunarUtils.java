/*
 * Static lunar-date helpers: a locale check and a lookup in the shared LUNAR_CACHE that only logs
 * when an entry is missing.
 */
package app.calendar;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

/**
 * Lunar date helpers.
 */
public abstract class LunarUtils {
    
    public static final HashMap<String, String> LUNAR_CACHE = new HashMap<>();
    
    public static boolean isChineseLocale() {
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage().toLowerCase();
        final String country = locale.getCountry().toLowerCase();
        
        // Both parts are lowercased, so zh_CN matches while zh_TW or plain zh does not.
        return "zh".equals(language) && "cn".equals(country);
    }
    
    public static void checkLunarCache(Context context, int year, int month, int day, int row) {
        if (context == null || row < 1) {
            return;
        }
        // Parts are joined unpadded, so year 5, month 3, day 7 gives "5-3-7".
        final String cacheKey = year + "-" + month + "-" + day;
        // A cached entry is used as it is; only a miss is logged.
        if (LUNAR_CACHE.get(cacheKey) != null) {
            return;
        }
        Log.d("LunarUtils", "Couldn't get the lunar info for " + cacheKey);
    }
}
