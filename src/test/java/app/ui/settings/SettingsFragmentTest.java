/*
 * Drives the settings screen as a user would: each test starts MainActivity, taps the toolbar's
 * navigation icon to reach settings, then clicks rows and checks shared preferences, started
 * intents, dialogs and the home list afterward. openSettings sets the controller field that
 * navigation, shown and screen all read, so those helpers may only run after it. After every
 * navigation step, ShadowLooper.idleMainLooper runs the posted main-thread work, so fragment
 * transactions and activity recreation finish before any assertion. Export and import go through
 * TemporaryFolder files handed back as activity results.
 */
package app.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.billing.BillingManager;
import app.theme.dialog.DialogBuilder;
import app.todo.home.TodoFragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvabex.impbilling.BuyActivity;
import com.ixvabex.impview.views.ext.SwitchButton;
import com.ixvabex.impview.views.ext.ValueButton;
import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import theme.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Each test gets fresh files, deleted afterwards; the backup tests write and read their .jbk
     * files here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final TodoApp app = (TodoApp) RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; the name must match the app's settings store exactly, or seeds and
     * reads below would hit a different, empty file and only see defaults.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("com.ixvabex.todo.Settings", 0);
    /**
     * Assigned only in openSettings; until then it is null and every helper below would throw.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void clearProcessFlags() {
        // Flags an earlier test's screens may leave set: a buy screen only recorded, a dialog not closed.
        BuyActivity.isShowing = false;
        DialogBuilder.activeDialog = null;
    }

    /** Starts the app and taps the home screen's navigation icon, as a user reaches the settings. */
    private View openSettings() {
        // setup() runs create, start, resume and makes the window visible, so the home screen is
        // fully built.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets first-start work posted by the home screen finish before the tap, so the toolbar
        // and list are in place.
        ShadowLooper.idleMainLooper();
        navigation().performClick();
        ShadowLooper.idleMainLooper();
        // After the tap the content container holds the settings fragment; requireView throws if
        // it has no view yet.
        return shown().requireView();
    }

    private View navigation() {
        // Takes the first ImageButton under the toolbar as the navigation icon, so this depends on
        // it coming before any other image button.
        return Screens.find(controller.get().getToolbar(), ImageButton.class).get(0);
    }

    private androidx.fragment.app.Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private List<String> screen() {
        // Collects texts from the activity's whole decor view, toolbar included, so home checks
        // see every visible row.
        return Screens.texts(controller.get().getWindow().getDecorView());
    }

    @Test
    public void switchesShowAndStoreTheirKeysAndHomeFollows() {
        // Seeded before the screen opens, so the switch must read the stored value when it is
        // built; commit writes synchronously, unlike apply.
        prefs.edit().putBoolean("newItemsToTop", true).commit();
        View view = openSettings();
        SwitchButton hide = view.findViewById(R.id.hide_completed_items);
        SwitchButton move = view.findViewById(R.id.reorder_completed_items);
        SwitchButton top = view.findViewById(R.id.reverse_order);
        assertFalse(hide.switchControl.isChecked());
        assertFalse(move.switchControl.isChecked());
        assertTrue(top.switchControl.isChecked());
        // Each click toggles its switch and writes at once; there is no separate save step before
        // the preference checks.
        hide.performClick();
        move.performClick();
        top.performClick();
        assertTrue(prefs.getBoolean("hideCompletedItems", false));
        assertTrue(prefs.getBoolean("moveCompletedToBottom", false));
        // The default passed here is true, so false proves a stored false rather than a missing
        // key.
        assertFalse(prefs.getBoolean("newItemsToTop", true));
        // Back on home the completed tutorial task is hidden.
        controller.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        List<String> home = screen();
        // The incomplete tutorial task still shows, so only completed tasks are filtered and the
        // list itself still renders.
        assertTrue(home.contains(app.getString(R.string.helpMarkAsCompleted)));
        assertFalse(home.contains(app.getString(R.string.helpCompletedItem)));
    }

    @Test
    public void themeRowChoosesAmongFourThemesAndRecreatesTheScreens() {
        // The theme row is looked up under R.id.about; its value text shows the active theme's
        // display name.
        ValueButton theme = openSettings().findViewById(R.id.about);
        assertEquals(app.getString(R.string.themes_light), theme.valueText.getText().toString());
        theme.performClick();
        // The click opens an AlertDialog, and ShadowDialog returns the most recent one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Reads the adapter's items rather than child views, so this works even before the rows
        // are laid out.
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.getAdapter().getItem(i).toString();
        }
        assertArrayEquals(new String[]{app.getString(R.string.themes_light), app.getString(R.string.themes_dark),
                app.getString(R.string.themes_blue), app.getString(R.string.themes_pink)}, names);
        // Kept so the activity after the theme change can be compared with it by identity.
        MainActivity before = controller.get();
        // A registered theme listener is told the new key.
        List<Object> told = new ArrayList<>();
        ((List<Object>) app.getThemeManager().payload).add((kotlin.jvm.functions.Function1<Object, Object>) told::add);
        // Position 1 picks the second name; with the order light, dark, blue, pink, that is dark.
        // A null view is accepted by performItemClick.
        list.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        // The stored key is the lowercase theme id "dark", not the translated display name.
        assertEquals("dark", prefs.getString("themes.active", null));
        assertEquals(Arrays.asList("dark"), told);
        MainActivity after = controller.get();
        // Changing the theme recreates MainActivity, and the controller now hands back the new
        // instance.
        assertNotSame(before, after);
        // The theme attribute resolves to the dark item color on the new activity, which shows the
        // dark theme is applied and not just stored.
        assertEquals(after.getColor(R.color.dark_item), ThemeUtils.resolveColor(after, R.attr.colorBackgroundItem));
        // Looked up again, because the fragment view from before belongs to the destroyed
        // activity.
        ValueButton shownTheme = shown().requireView().findViewById(R.id.about);
        assertEquals(app.getString(R.string.themes_dark), shownTheme.valueText.getText().toString());
    }

    @Test
    public void feedbackMailsSupportAndRateOpensTheStorePage() {
        View view = openSettings();
        ShadowActivity activity = shadowOf(controller.get());
        view.findViewById(R.id.provider).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // rate click's intent.
        Intent chooser = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is the feedback title, a space, and the version name 1.5.1.
        assertEquals(app.getString(R.string.feedback_title) + " 1.5.1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The rate row sits under R.id.light; it starts a VIEW intent on the store's market URI
        // for this package.
        view.findViewById(R.id.light).performClick();
        Intent rate = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
    }

    @Test
    public void buyProOpensTheBuyScreenAndBuysNothing() {
        View view = openSettings();
        List<String> before = screen();
        // R.id.right_button is the buy button, which starts the buy screen by an explicit intent.
        view.findViewById(R.id.right_button).performClick();
        Intent buy = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        // The buy screen opens and closes again without selling anything.
        Robolectric.buildActivity(BuyActivity.class, buy).setup().destroy();
        ShadowLooper.idleMainLooper();
        assertFalse(BillingManager.getInstance().proPurchased);
        // The settings texts are identical before and after, so nothing on screen reacted to a
        // purchase.
        assertEquals(before, screen());
    }

    @Test
    public void exportWritesEveryListAndTaskAndImportWritesThemBack() throws Exception {
        View view = openSettings();
        ShadowActivity activity = shadowOf(controller.get());
        view.findViewById(R.id.left_button).performClick();
        // Export uses startActivityForResult; the shadow records the request so a result can be
        // delivered to it.
        ShadowActivity.IntentForResult create = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.getAction());
        assertTrue(create.intent.getStringExtra(Intent.EXTRA_TITLE).matches("todo_\\d{4}-\\d\\d-\\d\\d_\\d{6}\\.jbk"));
        File backup = folder.newFile("backup.jbk");
        // Delivers the file URI as if the system document picker had returned it; the app writes
        // the backup into that file.
        activity.receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        Gson gson = new Gson();
        JsonObject json = gson.fromJson(new String(Files.readAllBytes(backup.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray lists = json.getAsJsonArray("todoLists");
        JsonArray items = json.getAsJsonArray("todoItems");
        // A first start seeds exactly one list, the tutorial, with five tasks.
        assertEquals(1, lists.size());
        assertEquals(app.getString(R.string.helpTutorialList), lists.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(5, items.size());
        // Items keep tutorial order: index 1 is the edit-task tip, which the import below renames.
        assertEquals(app.getString(R.string.helpEditTask), items.get(1).getAsJsonObject().get("text").getAsString());

        // Import of the same file with one task renamed and a new list: both are written by id.
        items.get(1).getAsJsonObject().addProperty("text", "Imported task");
        // deepCopy keeps the first list's object untouched while the copy's fields are
        // overwritten.
        JsonObject extra = lists.get(0).getAsJsonObject().deepCopy();
        // Id 99 is new to the store and index 1 puts the list after the tutorial, as the name
        // check below expects.
        extra.addProperty("id", 99);
        extra.addProperty("index", 1);
        extra.addProperty("name", "Imported list");
        // The new list's items array starts out empty.
        extra.add("items", new JsonArray());
        lists.add(extra);
        File changed = folder.newFile("changed.jbk");
        Files.write(changed.toPath(), gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        importFile(view, changed);
        File junk = folder.newFile("junk.jbk");
        Files.write(junk.toPath(), "not a backup".getBytes(StandardCharsets.UTF_8));
        // An unreadable file goes through the same import path; the checks below prove it left the
        // data from the first import as it was.
        importFile(view, junk);
        // Both lists exist in index order after both imports, so the junk file neither failed the
        // test nor cleared the store.
        assertEquals(Arrays.asList(app.getString(R.string.helpTutorialList), "Imported list"),
                Arrays.asList(app.todoService.lists.get(0).name, app.todoService.lists.get(1).name));
        controller.get().onBackPressed();
        ShadowLooper.idleMainLooper();
        // The renamed text shows and the old one is gone, so the import overwrote the task with
        // the same id instead of adding a second one.
        assertTrue(screen().contains("Imported task"));
        assertFalse(screen().contains(app.getString(R.string.helpEditTask)));
    }

    private void importFile(View view, File file) {
        ShadowActivity activity = shadowOf(controller.get());
        // R.id.top_left_button starts the import picker.
        view.findViewById(R.id.top_left_button).performClick();
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Import may post work to the main thread; idling lets it finish before the caller checks
        // the store.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void proHidesTheBuyButtonAndRemoveAdsTextAndNamesTheVersion() {
        View view = openSettings();
        View buy = view.findViewById(R.id.right_button);
        View removeAds = view.findViewById(R.id.remove_ads);
        // Before pro, both the buy button and the remove-ads text are shown.
        assertEquals(View.VISIBLE, buy.getVisibility());
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        assertTrue(screen().contains("1.5.1 " + app.getString(R.string.build_type_settings)));
        // Sets the billing singleton's flag directly; no purchase flow runs.
        BillingManager.getInstance().proPurchased = true;
        // Pausing and resuming makes the fragment re-read the pro flag on resume; the same view
        // objects are checked afterward, so it is not rebuilt.
        controller.pause().resume();
        assertEquals(View.GONE, buy.getVisibility());
        assertEquals(View.GONE, removeAds.getVisibility());
        assertTrue(screen().contains("1.5.1 " + app.getString(R.string.build_type_debug_settings)));
    }

    @Test
    public void backArrowGoesBackHome() {
        openSettings();
        // On the settings screen the navigation icon acts as the back arrow.
        navigation().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof TodoFragment);
        // An empty back stack means settings was popped, not covered by a new home entry.
        assertEquals(0, controller.get().getSupportFragmentManager().getBackStackEntryCount());
    }
}
