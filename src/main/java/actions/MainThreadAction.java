/*
 * Runs a billing outcome as a Runnable, and kind picks which one. For kind 1, owner must be a
 * BillingManager. For any other kind, owner must be a BuyActivity.
 */
package actions;

import app.billing.BillingManager;

import com.ixvabex.impbilling.BuyActivity;

/**
 * Kind 1: the pro purchase was confirmed; it is stored and every open buy screen is refreshed.
 * Kind 2: the purchase flow could not start; the buy screen says so.
 */
public final class MainThreadAction implements Runnable {
    public final int kind;
    public final Object owner;

    public MainThreadAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                BillingManager manager = (BillingManager) this.owner;
                manager.proPurchased = true;
                // The flag is kept under "billing_pro_item_bought" in the manager's preferences,
                // and apply() queues the write instead of blocking this thread.
                manager.preferences.edit().putBoolean("billing_pro_item_bought", true).apply();
                // The loop runs after the in-memory flag is set, so each registered buy screen
                // reads the new state.
                for (Object activity : manager.buyActivities) {
                    ((BuyActivity) activity).refreshPurchaseState();
                }
                return;
            // Every kind other than 1 lands here, so owner must then be a BuyActivity or the cast
            // throws.
            default:
                ((BuyActivity) this.owner).onBillingUnavailable();
                return;
        }
    }
}
