/*
 * Two notifications for a screen: the purchase state has changed, or billing could not start.
 */
package billing;

/**
 * A screen that BillingManager tells about the purchase state.
 */
public interface BillingCallback {
    void refreshPurchaseState();

    void onBillingUnavailable();
}
