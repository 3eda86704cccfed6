// Stand-in for the web-message callback that receives a WebMessageCompat.
package messaging;

import webkitcompat.HttpResponse;

public interface MessageHandler {
    void handle(HttpResponse message);
}
