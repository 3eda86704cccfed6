// Stand-in for the ads SDK's TaggingLibraryJsInterface (WebView, click signals, click handler).
package signals;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.xq;

public class TaggingJsInterface {
    public WebView webView;
    public Context context;
    public xq signalAppender;
    public xq clickSignals;
    public ClickHandler clickHandler;

    /** Opens a clicked URL. */
    public static class ClickHandler {
        public void a(String url, Object first, Object second, Object third) {
        }
    }
}
