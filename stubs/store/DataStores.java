// Stand-in for the data-store factory (androidx.datastore / Firebase Sessions).
package store;

import netcache.WrappedValue;
import sessions.FileProducer;

public final class DataStores {
    /** Returns the store's initial value holder; nothing is written to disk here. */
    public static Object create(WrappedValue defaults, FileProducer producer) {
        return defaults;
    }
}
