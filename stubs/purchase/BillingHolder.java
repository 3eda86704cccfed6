// Stand-in for the Facebook SDK's holder of its Play Billing connection.
package purchase;

public class BillingHolder {
    public Object connection;
}
