// Stand-in for Google Mobile Ads' internal request-logging settings (its lock).
package reporting;

public final class ReportingConfig {
    public static final Object LOCK = new Object();
}
