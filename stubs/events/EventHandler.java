// Stand-in for androidx.webkit's web-message callback.
package events;

import webkitcompat.WebMessage;

public interface EventHandler {
    void sendMessage(WebMessage message);
}
