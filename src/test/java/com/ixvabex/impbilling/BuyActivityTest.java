/*
 * Tests BuyActivity and its tie to the shared BillingManager singleton. The first test reaches the
 * screen from the home menu's upgrade item, then checks several things: the live screen is
 * registered in buyActivities, its icon rows list the products in order, and a buy tap only shows
 * a not-available text. It also checks that closing and destroying the screen unregisters it and
 * clears the static isShowing flag, so a later request opens it again. The second test builds the
 * screen with no intent and pushes a pro state to it through refreshPurchaseState. Both tests
 * share the singleton and isShowing, so each one destroys its screen before ending.
 */
package com.ixvabex.impbilling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.billing.BillingManager;

import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {
    private final TodoApp app = (TodoApp) RuntimeEnvironment.getApplication();

    /** The home menu's upgrade item asks BillingManager for the buy screen; returns the intent it starts. */
    private static Intent upgradeFromHome(MainActivity home) {
        // performIdentifierAction runs the item's handler as if the user had picked it from the
        // menu.
        home.getToolbar().getMenu().performIdentifierAction(R.id.action_upgrade, 0);
        ShadowLooper.idleMainLooper();
        // Returns null if the handler started nothing, which the final check in the first test
        // relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    private static View content(BuyActivity screen) {
        // android.R.id.content is the activity's content frame, so the searches below skip the
        // window decor.
        return screen.findViewById(android.R.id.content);
    }

    @Test
    public void buyScreenListsTheProductsSellsNothingAndCloses() {
        // Clears a flag an earlier test may have left set, so the upgrade request below really
        // opens the screen.
        BuyActivity.isShowing = false;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent intent = upgradeFromHome(home);
        assertEquals(BuyActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BuyActivity> controller = Robolectric.buildActivity(BuyActivity.class, intent).setup();
        BuyActivity screen = controller.get();
        BillingManager billing = BillingManager.getInstance();
        // setup() is enough to register the screen; no purchase or refresh call is needed.
        assertTrue(billing.buyActivities.contains(screen));

        List<String> rows = new ArrayList<>();
        for (TextView row : Screens.find(content(screen), TextView.class)) {
            // Only TextViews with a start compound drawable count as product rows; index 0 of
            // getCompoundDrawablesRelative is the start side, so headings and buttons without an
            // icon drop out.
            if (row.getCompoundDrawablesRelative()[0] != null) {
                rows.add(row.getText().toString());
            }
        }
        List<String> products = new ArrayList<>();
        // The order matters, because the rows must match in sequence: T-shirt, its promo, hanger,
        // its promo, remove ads, themes.
        for (int id : new int[]{R.string.buy_tshirt, R.string.promo_tshirt, R.string.buy_hanger, R.string.promo_hanger, R.string.remove_ads, R.string.themes}) {
            products.add(app.getString(id));
        }
        assertEquals(products, rows);

        // The billing stand-in never sells: the screen says so and pro stays off.
        String notAvailable = app.getString(R.string.purchase_not_available);
        // The not-available text is absent until a buy is attempted.
        assertFalse(Screens.texts(content(screen)).contains(notAvailable));
        // The first Button in the content is the buy button.
        Screens.find(content(screen), Button.class).get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.texts(content(screen)).contains(notAvailable));
        assertFalse(billing.proPurchased);
        // Neither the in-memory flag nor the stored preference key turns on.
        assertFalse(app.getSharedPreferences("com.ixvabex.todo.Settings", 0).getBoolean("billing_pro_item_bought", false));

        // The first ImageButton closes the screen, which only marks it finishing.
        Screens.find(content(screen), ImageButton.class).get(0).performClick();
        assertTrue(screen.isFinishing());
        controller.destroy();
        // The screen is still registered after finishing and removed only at destroy, so destroy
        // is what unregisters it.
        assertFalse(billing.buyActivities.contains(screen));
        assertFalse(BuyActivity.isShowing);
        // So the next request opens it again.
        assertNotNull(upgradeFromHome(home));
        // Clears the flag again after the extra request, so no open state carries over to later
        // tests.
        BuyActivity.isShowing = false;
    }

    @Test
    public void buyScreenShowsProOnceItTurnsOn() {
        // Built without an intent, the screen still registers itself with the billing manager.
        ActivityController<BuyActivity> controller = Robolectric.buildActivity(BuyActivity.class).setup();
        BuyActivity screen = controller.get();
        String thanks = app.getString(R.string.thank_you_text);
        assertFalse(Screens.texts(content(screen)).contains(thanks));
        BillingManager billing = BillingManager.getInstance();
        billing.proPurchased = true;
        // Walks every registered screen, this one included, and asks each to re-read the purchase
        // state.
        for (Object shown : billing.buyActivities) {
            ((BuyActivity) shown).refreshPurchaseState();
        }
        assertTrue(Screens.texts(content(screen)).contains(thanks));
        // With pro on, the thanks text shows and the first button is disabled.
        assertFalse(Screens.find(content(screen), Button.class).get(0).isEnabled());
        // Destroying unregisters the screen, so the singleton does not keep this activity.
        controller.destroy();
    }
}
