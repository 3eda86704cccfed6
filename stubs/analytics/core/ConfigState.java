// Stand-in for the measurement SDK's persisted state (zzhd), here its deferred-deep-link flag.
package analytics.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConfigState {
    public final AtomicBoolean deferredFlag = new AtomicBoolean();
}
