// Stand-in for androidx.webkit's ApiHelperForO.getCurrentWebViewPackage.
package app.compat;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public final class WebViewPackageCompat {
    public static PackageInfo currentPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
