// Stand-in for androidx.webkit's TracingConfig.
package webkitcompat;

public final class TracingSettings {
}
