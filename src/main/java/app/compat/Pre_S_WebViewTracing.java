/*
 * Thin static pass-throughs to platform WebView APIs: tracing control, the WebView class loader,
 * the data-directory suffix and a WebView's looper. They call android.webkit directly with no
 * API-level checks, so callers must check the level first.
 */
package app.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webkitcompat.TracingSettings;

public abstract class Pre_S_WebViewTracing {
    public static void startTracing(TracingController controller, TracingSettings values) {
        PlatformCompat.newTracingConfigBuilder();
        throw null;
    }

    /**
     * Returns the controller's own result.
     */
    public static boolean stopTracing(TracingController controller, OutputStream stream, Executor executor) {
        return controller.stop(stream, executor);
    }
    public static boolean isTracing(TracingController controller) {
        return controller.isTracing();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    /**
     * The platform accepts a suffix only before the process creates its first WebView.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }
}
