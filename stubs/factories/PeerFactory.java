// Stand-in for androidx.webkit's callable that creates the peer of a JS reply proxy.
package factories;

import java.util.concurrent.Callable;

public final class PeerFactory implements Callable<Object> {
    public final Object proxy;

    public PeerFactory(int kind, Object proxy) {
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new app.compat.JsReplyProxyPeer(proxy);
    }
}
