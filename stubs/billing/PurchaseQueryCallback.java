// Stand-in for the Facebook SDK's purchase-history listener for Play Billing.
package billing;

import android.content.Context;

public class PurchaseQueryCallback {
    public PurchaseQueryCallback(int billingVersion, int kind, Context context) {
    }
}
