package app.compat;

import android.os.Build;

import java.util.HashSet;

/** A feature that can be checked for availability and/or supported behavior. */
public abstract class FeatureFlag implements ConditionalFeature {
    /**
     * Every constructed flag adds itself here, and nothing removes entries, so flags stay
     * reachable for the life of the process.
     */
    public static final HashSet instances = new HashSet<>();
    /** Contains the name of the feature. */
    public final String featureName;
    /** Contains the string used to detect whether the feature is enabled. */
    public final String key;
    public FeatureFlag(String featureName, String key) {
        this.featureName = featureName;
        this.key = key;
        instances.add(this);
    }

    /** Determines whether the feature key is listed in the supported feature set.
     * On eng and userdebug builds a ":dev" entry for the key also counts.
     * To determine if the feature should be accessed, use {@link #isSupported}.
     */
    public boolean isEnabled() {
        HashSet hashSet = SupportedFeatures.features;
        String str = this.key;

        // An exact key match counts on every build type.
        if (hashSet.contains(str)) {
            return true;
        }

        String str2 = Build.TYPE;
        // For key "X", an entry "X:dev" also counts, but only when Build.TYPE is "eng" or
        // "userdebug". On "user" builds it is ignored.
        return ("eng".equals(str2) || "userdebug".equals(str2)) && hashSet.contains(str.concat(":dev"));
    }

    /** Determines whether the feature is supported on the current platform. */
    @Override
    public abstract boolean isSupported();
}
