/*
 * Refreshes the buy screens: owner must be a BillingManager, and each entry in its buyActivities
 * is cast to BuyActivity.
 */
package dispatch;

import app.billing.BillingManager;

import com.ixvabex.impbilling.BuyActivity;

/**
 * Kind 1: the product details (payload) were loaded; every open buy screen refreshes its state.
 */
public final class PostedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PostedRunnable(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Screens join this list in onCreate and leave it in onDestroy, so only live screens are
        // refreshed. An empty list does nothing.
        for (Object activity : ((BillingManager) this.owner).buyActivities) {
            ((BuyActivity) activity).refreshPurchaseState();
        }
    }
}
