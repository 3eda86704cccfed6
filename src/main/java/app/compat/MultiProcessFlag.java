/*
 * Reports multi-process WebView as on only when the framework flag and the MULTI_PROCESS feature
 * check both pass, then asks the provider factory's statics; if the statics feature is off, it
 * throws instead of answering.
 */
package app.compat;

import features.WebViewFeatures;

import webkitcompat.WebViewPackages;

public final class MultiProcessFlag extends FrameworkFeatureFlag {
    public MultiProcessFlag(
            String iterator, String addAll, int fragmentMethod) {
        super(iterator, addAll, fragmentMethod);
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled() || !WebViewFeatures.isFeatureSupported("MULTI_PROCESS")) {
            return false;
        }
        int loadState = WebViewPackages.loadState;
        if (!FeatureRegistry.staticsFeature.isEnabled()) {
            throw FeatureRegistry.unsupportedException();
        }
        return ProviderFactoryHolder.factory.getStatics().isMultiProcessEnabled();
    }
}
