// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (R8-merged, kind 11): the
// stand-in client never calls it.
package purchases;

public final class PurchaseListener {
    public PurchaseListener(int kind) {
    }
}
