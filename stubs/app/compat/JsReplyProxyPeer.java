// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (the peer of a JS reply proxy).
package app.compat;

public final class JsReplyProxyPeer {
    public final Object proxy;

    public JsReplyProxyPeer(Object proxy) {
        this.proxy = proxy;
    }
}
