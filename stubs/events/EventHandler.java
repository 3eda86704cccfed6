// Stand-in for androidx.webkit's web-message callback.
package events;

import webkitcompat.HttpResponse;

public interface EventHandler {
    void sendMessage(HttpResponse message);
}
