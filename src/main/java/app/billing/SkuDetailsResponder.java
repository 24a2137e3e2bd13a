/*
 * Receives client results for BillingManager and forwards the successful ones to its main-thread
 * handler.
 */
package app.billing;

import actions.MainThreadAction;

import dispatch.PostedRunnable;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class SkuDetailsResponder {

    public final BillingManager manager;

    public SkuDetailsResponder(BillingManager manager) {
        this.manager = manager;
    }

    public void onSkuDetailsLoaded(O0.d_2 billingResult,
                                   ArrayList arrayList) {
        // Needs code 0 and a non-empty list; each detail overwrites productDetails, so the last
        // one stays, and a PostedRunnable is posted for every detail.
        if (billingResult.b == 0 && arrayList != null && !arrayList.isEmpty()) {
            for (Object obj : arrayList) {
                SkuDetails skuDetails = (SkuDetails) obj;
                manager.productDetails = skuDetails;
                manager.mainHandler.post(new PostedRunnable(manager, 1, skuDetails));

            }
        }
    }

    public void onPurchasesRefreshed(O0.d_2 billingResult) {
        if (billingResult.b == 0) {
            // BillingClient.BillingResponse.OK
            manager.mainHandler.post(new MainThreadAction(manager, 1));
        }
    }
}
