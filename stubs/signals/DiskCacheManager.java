// Stand-in for the ads SDK's DiskCachingManager (disabled here).
package signals;

public class DiskCacheManager {
    public PrefsStore store;

    public boolean isDisabled() {
        return true;
    }

    public static String normalize(String response) {
        return response;
    }
}
