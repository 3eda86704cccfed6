// Stand-in for Play Billing's product types.
package billing;

public enum ProductType {
    INAPP,
    SUBS
}
