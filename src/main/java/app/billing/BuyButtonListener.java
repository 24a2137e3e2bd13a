/*
 * Handles the buttons of BuyActivity: action 0 starts the purchase flow for the manager's stored
 * product details, and any other action value behaves like the back button.
 */
package app.billing;

import actions.MainThreadAction;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.hc;
import com.ixvabex.impbilling.BuyActivity;

import java.util.ArrayList;

public final class BuyButtonListener implements View.OnClickListener {
    public final BuyActivity activity;
    public final int action;

    public BuyButtonListener(BuyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BuyActivity buyActivity = activity;
        switch (action) {
            case 0:
                BillingManager billingManager = buyActivity.billingManager;
                // getClass() throws NullPointerException when the activity has no manager; it sits
                // outside the try, so that case is not caught below.
                billingManager.getClass();
                try {
                    hc flowParamsBuilder = new hc(10, false);
                    O0.b_2 updateParams = new O0.b_2(0);
                    updateParams.f = true;
                    flowParamsBuilder.g = updateParams;
                    SkuDetails skuDetails = billingManager.productDetails;
                    ArrayList skuList = new ArrayList();
                    skuList.add(skuDetails);
                    flowParamsBuilder.f_2 = skuList;
                    // The builder receives a one-element list holding productDetails, which is
                    // still null if no detail query has succeeded.
                    O0.c flowParams = flowParamsBuilder.b();
                    billingManager.billingClient.b(buyActivity, flowParams);
                } catch (Throwable th) {
                    buyActivity.runOnUiThread(new MainThreadAction(buyActivity, 2));
                }
                break;
            default:
                boolean shown = BuyActivity.isShowing;
                buyActivity.onBackPressed();
                break;
        }
    }
}
