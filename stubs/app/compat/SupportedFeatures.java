// Stand-in for androidx.webkit's lazy holder of the features the installed WebView APK reports.
package app.compat;

import java.util.HashSet;

public final class SupportedFeatures {
    /** No WebView provider is loaded here, so the set stays empty. */
    public static final HashSet features = new HashSet<>();
}
