// Stand-in for the ads SDK's signal response (params, signal bundle, response body).
package signals;

import android.os.Bundle;

public class SignalResult {
    public String params;
    public Bundle signalBundle;
    public String response;
}
