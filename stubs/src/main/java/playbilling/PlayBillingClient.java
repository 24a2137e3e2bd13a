// Stand-in for com.android.billingclient.api.BillingClientImpl as TodoApp builds it: the
// never-connecting client O0.a_2.
package playbilling;

import android.content.Context;

import app.billing.BillingManager;

import purchases.PurchaseListener;

public final class PlayBillingClient extends O0.a_2 {
    /**
     * All three arguments are ignored.
     */
    public PlayBillingClient(PurchaseListener listener, Context context, BillingManager manager) {
    }
}
