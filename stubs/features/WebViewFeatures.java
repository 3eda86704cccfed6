// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported.
package features;

public final class WebViewFeatures {
    /** No WebView provider is loaded here, so no feature is supported. */
    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
