// Stand-in for the ads SDK's client singleton (zzbe/zzba) with its feature flags.
package adclient;

public final class AdClientConfig {
    public static final AdClientConfig instance = new AdClientConfig();

    public final Flags flags = new Flags();

    /** The flag store: every flag is off. */
    public static final class Flags {
        public boolean F;

        public Object a(Object flag) {
            // FALSE for every flag, unlike the real store's per-flag values.
            return Boolean.FALSE;
        }
    }
}
