// Stand-in for the measurement SDK's config flags (zzbh flags and zzal.zzp).
package analytics.core;

public class FeatureFlags {
    public static final Flag batchUploadFlag = new Flag(Boolean.FALSE);
    public static final Flag backoffResponseCodes = new Flag("429");

    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.TRUE.equals(flag.value(appId));
    }

    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object value(Object appId) {
            return defaultValue;
        }
    }
}
