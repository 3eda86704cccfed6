package netcache;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");
    
    public final String extension;

    private CacheFileType(String str) {
        this.extension = str;
    }

    /**
     * Returns the dotted extension so it joins straight into file names.
     */
    @Override
    public final String toString() {
        return this.extension;
    }
}
