// Stand-in for Play Billing's BillingClient: there is never a purchase, so queries find nothing.
package billing;

public class BillingConnection {
    public void queryPurchases(ProductType type, PurchaseQueryCallback callback) {
    }
}
