// Stand-in for androidx.webkit's internal ConditionalFeature (a feature that knows if the platform supports it).
package app.compat;

public interface ConditionalFeature {
    boolean isSupported();
}
