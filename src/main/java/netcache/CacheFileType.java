/*
 * Defines the cache file formats; each constant's string form is exactly its file extension, such
 * as ".zip".
 */
package netcache;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");
    
    public final String extension;

    private CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return this.extension;
    }
}
