// Stand-in for the ads SDK's signal collector (its pending signals).
package signals;

import com.google.android.gms.internal.ads.Gq;

public class SignalCollector {
    public final Gq pendingSignals = new Gq();
}
