// Stand-in for androidx.webkit's WebViewGlueCommunicator/WebViewCompat package lookup before API 26.
package webkitcompat;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class WebViewPackages {
    public static int loadState;

    /** Reads the loaded WebView package through the hidden WebViewFactory. */
    public static PackageInfo loadCurrentPackage() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
