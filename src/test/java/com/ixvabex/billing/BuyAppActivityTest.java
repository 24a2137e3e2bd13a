/*
 * Starts BuyAppActivity by an explicit intent and checks its first state: buy view shown, thanks
 * view hidden, and the title and button text taken from resources. Tapping Buy then advances the
 * main looper by one second, so delayed billing callbacks and the toast can run. Afterward the
 * toast must report the purchase as unavailable, the buy view must stay shown, and the pro flag
 * must stay off.
 */
package com.ixvabex.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.billing.BillingManager;

import com.ixvabex.todo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The 1.2.7 buy screen, started by an explicit intent; Buy asks the billing client, which never sells. */
@RunWith(RobolectricTestRunner.class)
public class BuyAppActivityTest {
    @Test
    public void showsTheBuyViewAndReportsThePurchaseUnavailable() {
        BuyAppActivity buy = Robolectric.buildActivity(BuyAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyAppActivity.class)).setup().get();
        assertEquals(View.VISIBLE, buy.buyView.getVisibility());
        assertEquals(View.GONE, buy.thanksView.getVisibility());
        assertEquals(buy.getString(R.string.buyProVersion), buy.getTitle().toString());
        // buyButtonText is cast to TextView so its label can be read and compared with the buy
        // string.
        assertEquals(buy.getString(R.string.buy), ((TextView) buy.buyButtonText).getText().toString());
        buy.buyButton.performClick();
        // idleFor moves the looper clock ahead one second and runs tasks posted with a delay up to
        // then, which a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(buy.getString(R.string.purchaseUnavailable), ShadowToast.getTextOfLatestToast());
        // A refusal leaves the screen on the buy view; the thanks view never replaces it.
        assertEquals(View.VISIBLE, buy.buyView.getVisibility());
        assertFalse(BillingManager.getInstance().proPurchased);
    }
}
