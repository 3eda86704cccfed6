// Stand-in for the ads SDK's signal request with its disk-cache key.
package signals;

public class CachedSignalRequest {
    public DiskCacheManager cacheManager;
    public String cacheKey;
}
