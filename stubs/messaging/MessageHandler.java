// Stand-in for the web-message callback that receives a WebMessageCompat.
package messaging;

import webkitcompat.WebMessage;

public interface MessageHandler {
    void handle(WebMessage message);
}
