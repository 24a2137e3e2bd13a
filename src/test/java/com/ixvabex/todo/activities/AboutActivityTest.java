/*
 * Tests the about screen in the activities package, reading its views through the ids in ViewIds.
 * start builds the activity and idles the main looper for a second so delayed posts run. click
 * taps a view and pops the intent it started, and screen reduces that intent to a class name, or
 * null when nothing was started. One test checks the theme text and every outgoing link, and the
 * other checks that the settings rows need pro and then write their keys to the shared settings
 * file.
 */
package com.ixvabex.todo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;

import com.ixvabex.billing.BuyAppActivity;
import com.ixvabex.themes.ThemeAppActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.TodoApp;
import com.ixvabex.todo.activities.main.MainActivity;
import com.woxthebox.draglistview.DragListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** The 1.2.7 about screen, started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private TodoApp app;
    private SharedPreferences settings;
    private AboutActivity about;

    @Before
    public void setUp() {
        app = (TodoApp) RuntimeEnvironment.getApplication();
        // The same SharedPreferences file is read by the screens, so values written here are what
        // they see, and what they write can be checked here.
        settings = app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE);
    }

    private void start() {
        about = Robolectric.buildActivity(AboutActivity.class, new Intent(app, AboutActivity.class)).setup().get();
        // Idling for a second runs the messages that the screen posted with a delay, not only
        // those due at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Intent click(int id) {
        about.findViewById(id).performClick();
        // The intent is removed from the shadow's queue, so each click sees only what that click
        // started.
        return shadowOf(about).getNextStartedActivity();
    }

    private String screen(int id) {
        Intent intent = click(id);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private Switch toggle(int id) {
        return about.findViewById(id);
    }

    @Test
    public void showsTheThemeAndOpensBuyShareRateAndLinks() {
        start();
        // The 0.3.0 version line, feedback and review rows of the shared layout are hidden.
        assertFalse(about.findViewById(R.id.versionTextView).isShown() || about.findViewById(R.id.emailButton).isShown() || about.findViewById(R.id.reviewButton).isShown());
        assertEquals(app.getString(R.string.themes_light), ((TextView) about.findViewById(ViewIds.currentThemeTextView)).getText().toString());
        // Without pro, both the theme row and the buy row open the buy screen, and after
        // proPurchased is set the theme row opens the theme screen instead.
        assertEquals(BuyAppActivity.class.getName(), screen(ViewIds.themeButton));
        assertEquals(BuyAppActivity.class.getName(), screen(ViewIds.buyProButton));
        Intent share = click(ViewIds.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.app_name) + " 1.2.7"));
        Intent rate = click(ViewIds.rateButton);
        // The rate intent is compared with its full data string, so any change to the package id
        // or the scheme fails here.
        assertEquals("market://details?id=com.ixvabex.todo", rate.getDataString());
        int[] links = {ViewIds.intervalRoundTimerButton, ViewIds.loopPlayerButton, ViewIds.timetableButton, ViewIds.workTimerButton,
                ViewIds.factsGameButton, ViewIds.flaticonButton, ViewIds.freepikButton};
        for (int link : links) {
            Intent view = click(link);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            // Each link is only checked to be a VIEW intent with a web scheme, so its exact
            // address is not pinned.
            assertTrue(view.getDataString().startsWith("http"));
        }
        BillingManager.getInstance().proPurchased = true;
        assertEquals(ThemeAppActivity.class.getName(), screen(ViewIds.themeButton));
    }

    @Test
    public void settingsRowsNeedProAndWriteTheSettingsKeys() {
        start();
        // The three arrays are paired by index: switch i, the row that holds it and the settings
        // key that it writes.
        int[] switches = {ViewIds.hideCompletedItemsSwitch, ViewIds.moveCompletedItemsSwitch, ViewIds.newItemsToTopSwitch};
        int[] rows = {ViewIds.hideCompletedItemsButton, ViewIds.moveCompletedItemsButton, ViewIds.newItemsToTopButton};
        String[] keys = {"hideCompletedItems", "moveCompletedToBottom", "newItemsToTop"};
        for (int i = 0; i < 3; i++) {
            assertFalse(toggle(switches[i]).isEnabled());
            assertEquals(BuyAppActivity.class.getName(), screen(rows[i]));
            assertFalse(settings.getBoolean(keys[i], false));
        }
        assertEquals(View.VISIBLE, about.findViewById(ViewIds.buyProTitle).getVisibility());
        BillingManager.getInstance().proPurchased = true;
        // This key is set to true before the screen starts again, so the second start must show
        // its switch as already checked.
        settings.edit().putBoolean("moveCompletedToBottom", true).commit();
        // The main screen is built before the about screen, so its task list must react to the
        // setting changes while it stays open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tasks = ((DragListView) main.findViewById(ViewIds.dragListView)).getRecyclerView();
        start();
        assertEquals(View.GONE, about.findViewById(ViewIds.buyProButton).getVisibility());
        assertTrue(toggle(ViewIds.moveCompletedItemsSwitch).isChecked());
        for (int i = 0; i < 3; i++) {
            assertTrue(toggle(switches[i]).isEnabled());
            boolean before = settings.getBoolean(keys[i], false);
            // With pro, a row tap starts no activity, flips the stored key and flips the switch,
            // whatever the key held before, for example true to false for moveCompletedToBottom.
            assertEquals(null, screen(rows[i]));
            assertEquals(!before, settings.getBoolean(keys[i], false));
            assertEquals(!before, toggle(switches[i]).isChecked());
            // The main screen shows the change of hide completed (the tutorial list has one completed task).
            assertEquals(i == 0 ? 4 : 5, tasks.getAdapter().getItemCount());
            // Toggling the switch itself writes the old value back, so each pass leaves the
            // settings as it found them.
            toggle(switches[i]).toggle();
            assertEquals(before, settings.getBoolean(keys[i], false));
        }
    }
}
