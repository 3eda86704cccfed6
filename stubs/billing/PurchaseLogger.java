// Stand-in for the Facebook SDK's in-app purchase auto-logger (used as a crash-shield key).
package billing;

public final class PurchaseLogger {
    private PurchaseLogger() {
    }
}
