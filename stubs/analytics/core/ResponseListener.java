// Stand-in for the measurement SDK's network callback that gets the request source and headers.
package analytics.core;

import java.io.IOException;
import java.util.Map;

public interface ResponseListener {
    void onNetworkResult(String source, int status, IOException error, byte[] body, Map headers);
}
