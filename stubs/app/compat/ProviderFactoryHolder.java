// Stand-in for androidx.webkit's WebViewGlueCommunicator (holder of the WebView provider factory).
package app.compat;

import support.ProviderFactory;

public final class ProviderFactoryHolder {
    /** No WebView provider is loaded here. */
    public static ProviderFactory factory;
}
