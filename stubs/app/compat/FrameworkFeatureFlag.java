// Stand-in for androidx.webkit's ApiFeature subclass for features that need no framework API level.
package app.compat;

public class FrameworkFeatureFlag extends FeatureFlag {
    public FrameworkFeatureFlag(String featureName, String key, int kind) {
        super(featureName, key);
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
