// Stand-in for androidx.core's ContentInfoCompat built around a platform ContentInfo.
package content;

import netcache.WrappedValue;

public final class ContentPayload {
    public ContentPayload(WrappedValue info) {
    }
}
