package app.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webkitcompat.WebViewPackages;

/** Feature flag for algorithmic darkening. */
public final class AlgorithmicDarkeningFlag extends FeatureFlag {
    /**
     * Matches the leading major version number of the WebView package version name.
     * Below Android Q the feature is only enabled from major version 105 on.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    /**
     * The feature name and key are the same string.
     */
    public AlgorithmicDarkeningFlag() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }
    @Override
    public final boolean isEnabled() {
        // The key check runs first, so a missing key disables the feature on every API level.
        if (!super.isEnabled()) {
            return false;
        }
        // From Android Q on, the key alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        int loadState = WebViewPackages.loadState;
        PackageInfo currentWebViewPackage;
        // API 26 and later read the current WebView package directly. Older releases use
        // reflection, and any reflection failure counts as not enabled.
        if (Build.VERSION.SDK_INT >= 26) {
            currentWebViewPackage = WebViewPackageCompat.currentPackage();
        } else {
            currentWebViewPackage = null;
            try {
                currentWebViewPackage = WebViewPackages.loadCurrentPackage();
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // No package information available; treated as not enabled below.
            }
        }
        if (currentWebViewPackage == null) {
            return false;
        }
        // For example, versionName "104.0.5112.97" gives 104, so false, while "105.0.1" gives
        // true. A versionName without leading digits gives false.
        Matcher matcher = versionPattern.matcher(currentWebViewPackage.versionName);
        return matcher.find()
                && Integer.parseInt(
                currentWebViewPackage.versionName.substring(matcher.start(), matcher.end()))
                >= 105;
    }
    @Override
    public final boolean isSupported() {
        // This depends only on the API level, not on isEnabled.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

}
