/*
 * Builds its whole view tree in code, with no layout file: a close button, one row per product
 * entry, a state line and the buy button, stacked in a ScrollView. The close button gets listener
 * kind 1 and the buy button kind 0. The static isShowing flag is set in onCreate and cleared in
 * onDestroy, so it can be tested before another screen is started.
 */
package com.ixvabex.impbilling;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.billing.BuyButtonListener;

import billing.BillingCallback;
import billing.ProductEntry;

import com.ixvabex.todo.R;

import units.DensityUtils;

/**
 * The buy screen: the pro features, a buy button and a close button. While it is shown it is in
 * BillingManager's buy-screen list, which tells it about the purchase state.
 */
public final class BuyActivity extends AppCompatActivity implements BillingCallback {
    /**
     * Set while a buy screen is open, so a second one is not started.
     */
    public static boolean isShowing;

    public BillingManager billingManager;
    public TextView stateView;
    public Button buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here as well as by purchase(), so a screen started any other way still counts as
        // showing.
        isShowing = true;
        setTitle(R.string.buyProVersion);
        // The manager is shared; the steps below read its pendingCallbacks list and its
        // proPurchased flag.
        billingManager = BillingManager.getInstance();
        // One 16 dp step serves as the outer padding and the icon gap, and half of it pads each
        // row above and below. At density 2 that is 32 px, with 16 px above and below each row.
        int padding = DensityUtils.dp(16);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        ImageButton closeButton = new ImageButton(this);
        closeButton.setImageResource(R.drawable.light_close);
        closeButton.setOnClickListener(new BuyButtonListener(this, 1));
        content.addView(closeButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Every element is cast to ProductEntry, so the list must hold only entries. An empty list
        // gives a screen with no feature rows.
        for (Object entry : billingManager.pendingCallbacks) {
            ProductEntry product = (ProductEntry) entry;
            TextView row = new TextView(this);
            row.setText(product.stringRes);
            // The drawable is placed at the relative start, so in right-to-left layouts the icon
            // sits on the right.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(product.drawableRes, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, padding / 2, 0, padding / 2);
            content.addView(row);
        }
        stateView = new TextView(this);
        content.addView(stateView);
        buyButton = new Button(this);
        buyButton.setText(R.string.buy);
        buyButton.setOnClickListener(new BuyButtonListener(this, 0));
        content.addView(buyButton);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        // Registered only after stateView and buyButton exist, since both callbacks use them. The
        // refresh that follows sets the initial state.
        billingManager.buyActivities.add(this);
        refreshPurchaseState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the list first means PostedRunnable no longer reaches this screen once it is
        // destroyed.
        billingManager.buyActivities.remove(this);
        isShowing = false;
    }

    /**
     * With pro active the screen says so and offers no purchase.
     */
    @Override
    public final void refreshPurchaseState() {
        boolean pro = billingManager.proPurchased;
        // Without pro the text is cleared, which also wipes a purchase_not_available message set
        // earlier by onBillingUnavailable.
        stateView.setText(pro ? getText(R.string.thank_you_text) : "");
        buyButton.setEnabled(!pro);
    }

    /**
     * The purchase cannot be made now.
     */
    @Override
    public final void onBillingUnavailable() {
        // Once pro is owned, the thank-you text stays and the unavailable message is not shown.
        if (!billingManager.proPurchased) {
            stateView.setText(R.string.purchase_not_available);
            buyButton.setEnabled(false);
        }
    }
}
