// Stand-in for the measurement SDK's plain network callback (status, error, body).
package analytics.core;

import java.io.IOException;

public interface ResultHandler {
    void onHttpResponse(int status, IOException error, byte[] body);
}
