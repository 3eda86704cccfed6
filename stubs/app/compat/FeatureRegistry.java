// Stand-in for androidx.webkit's WebViewFeatureInternal (the feature table and its unsupported-operation error).
package app.compat;

public final class FeatureRegistry {
    /**
     * Both flags always report unsupported in this stub, while androidx.webkit asks the installed
     * WebView APK.
     */
    public static final FeatureFlag messagePayloadFeature = new FrameworkFeatureFlag("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
    public static final FeatureFlag staticsFeature = new FrameworkFeatureFlag("STATICS", "STATICS", 0);

    public static UnsupportedOperationException unsupportedException() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
