/*
 * Shows the purchase screen for the app's paid upgrade, taking every layout and view id from the
 * billing service's resources. initViews inflates the layout, binds the views into fields and
 * wires the buy button to start a purchase. updateViewState then shows either the buy panel or the
 * thanks panel, depending on whether the app is purchased. Purchase results come back through
 * onActivityResult and go to the billing service.
 */
package com.ixvabex.billing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AppComponent;
import unnamed.BaseActivity;

public final class BuyAppActivity extends BaseActivity<AppComponent> {

    public View buyButton;
    public View buyView;
    public View thanksView;
    public View discountView;
    public View noDiscountView;
    public TextView buyButtonText;

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        //noinspection ConstantConditions
        setContentView(getBillingService().getResources().layoutId());
        //noinspection ConstantConditions
        buyButton = findViewById(getBillingService().getResources().buyButtonId());
        //noinspection ConstantConditions
        buyView = findViewById(getBillingService().getResources().buyViewId());
        //noinspection ConstantConditions
        thanksView = findViewById(getBillingService().getResources().thanksViewId());
        //noinspection ConstantConditions
        discountView = findViewById(getBillingService().getResources().discountViewId());
        //noinspection ConstantConditions
        noDiscountView = findViewById(getBillingService().getResources().noDiscountViewId());
        //noinspection ConstantConditions
        TextView discountValueView = findViewById(getBillingService().getResources().discountValueId());
        //noinspection ConstantConditions
        buyButtonText = findViewById(getBillingService().getResources().buyButtonTextId());

        // Clicking hands this activity to the application to start the purchase; the outcome later
        // arrives through onActivityResult below.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTodoApplication().startPurchase(BuyAppActivity.this);
            }
        });

        // The discount panel is hidden and the no-discount panel shown whatever discountCode
        // returns, so the code reaches the user only through the button label.
        discountView.setVisibility(View.GONE);
        noDiscountView.setVisibility(View.VISIBLE);

        //noinspection ConstantConditions
        setTitle(getString(getBillingService().getResources().titleId()));

        // discountCode must be non-null because length() is called on it. A code "SAVE" with label
        // "Buy" gives "Buy - SAVE"; an empty code leaves just "Buy".
        if (getBillingService().discountCode().length() > 0) {
            buyButtonText.setText(getString(getTodoApplication().buyLabelRes()) + " - " + getBillingService().discountCode());
        } else {
            buyButtonText.setText(getString(getTodoApplication().buyLabelRes()));
        }
    }

    @Override
    public void showError(final String error) {
        // Posting through runOnUiThread lets showError be called from a non-UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void updateViewState() {
        // When purchased, the thanks panel replaces the buy panel and the title changes; otherwise
        // the title from initViews stays.
        if (getTodoApplication().isAppPurchased()) {
            buyView.setVisibility(View.GONE);
            thanksView.setVisibility(View.VISIBLE);
            //noinspection ConstantConditions
            setTitle(getString(getBillingService().getResources().thanksTitleId()));
        } else {
            buyView.setVisibility(View.VISIBLE);
            thanksView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then every result is forwarded to the billing service whatever its
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        getBillingService().handleActivityResult(requestCode, resultCode, data);
    }

    public final void setBuyButton(View view) {
        buyButton = view;
    }

    public final void setBuyView(View view) {
        buyView = view;
    }

    public final void setDiscountView(View view) {
        discountView = view;
    }

    public final void setNoDiscountView(View view) {
        noDiscountView = view;
    }

    public final void setThanksView(View view) {
        thanksView = view;
    }
}
