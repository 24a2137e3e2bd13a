/*
 * Drives the main task screen under Robolectric on the tutorial list the app seeds: the title
 * count, drag-and-drop order, the quick-add editor with its importance cycle, the free task limit,
 * the password lock, and the drawer's screens and list commands. start() builds the activity
 * through its whole lifecycle and keeps the controller, so a test can later pause and resume it as
 * if the user left and returned. Row texts are read from the RecyclerView's view holders and
 * compared with the service's current list, reloaded from storage where persistence is the point.
 * Tests change shared state (the service, the settings preferences and the billing singleton)
 * before or between actions.
 */
package com.ixvabex.todo.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.todo.TodoItem;
import app.todo.TodoList;

import app.todo.TodoService;
import com.ixvabex.billing.BuyAppActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;
import com.ixvabex.todo.activities.AboutActivity;
import com.ixvabex.todo.activities.HelpActivity;
import com.ixvabex.todo.activities.TodoEditActivity;
import com.ixvabex.todo.activities.TodoListActivity;
import com.woxthebox.draglistview.DragListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import theme.ThemeUtils;
import unnamed.Transfer;
import unnamed.ViewIds;

/** The 1.2.7 main screen, started by an explicit intent, on the tutorial list TodoApp seeds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainActivityTest {
    private TodoApp app;
    private TodoService service;
    private MainActivity main;
    /**
     * Kept so a test can drive the same activity through pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = (TodoApp) RuntimeEnvironment.getApplication();
        service = app.todoService;
    }

    private static void idle() {
        // Runs work posted to the paused main looper within one second of fake time, so drawer
        // actions, dialogs and list updates are done before checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private MainActivity start() {
        // setup() takes the activity to resumed and visible; the looper is idled after it so
        // posted loading finishes before the first assertion.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        main = controller.get();
        idle();
        return main;
    }

    private <V extends View> V view(int id) {
        // The generic return lets a caller assign the view to any subtype without a cast; a wrong
        // type throws ClassCastException at the assignment.
        return main.findViewById(id);
    }

    private List<String> rows() {
        RecyclerView list = ((DragListView) view(ViewIds.dragListView)).getRecyclerView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
            // this depends on every row being bound; the tall screen set on the class leaves room
            // for the five or six rows used here.
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.todoText)).getText().toString());
        }
        return texts;
    }

    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        // Reads the in-memory current list; callers reload the service first when they check what
        // was persisted.
        for (TodoItem item : service.currentList().items) {
            texts.add(item.text);
        }
        return texts;
    }

    private void drawer(int id) {
        // Main answers false for every item (no item is marked selected).
        main.getNavigationView().getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String started() {
        // Returns null when nothing was started; the shadow hands each recorded intent out once,
        // so consecutive calls see consecutive starts.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsTheVisibleTasksWithTitleAndDragSaves() throws Exception {
        // Completed tasks hidden, and one of them in the middle: drag positions are those of the visible rows.
        app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE).edit().putBoolean("hideCompletedItems", true).commit();
        TodoList list = service.currentList();
        // Marks the second task completed and writes it. With the tutorial's fifth task already
        // completed, the title counts 2 of 5 and hidden rows drop both.
        list.addItem(list.items.get(1).markCompleted());
        service.writeItem(list.items.get(1));
        start();
        String name = app.getString(R.string.helpTutorialList);
        // The title is the completed count over the total, then a space and the list name.
        assertEquals("2/5 " + name, main.getTitle().toString());
        List<String> all = stored();
        List<String> visible = new ArrayList<>(all);
        // Removes the later index first, so index 1 still refers to the same task.
        visible.remove(4);
        visible.remove(1);
        assertEquals(visible, rows());
        assertEquals(name, main.getNavigationView().getMenu().findItem(R.id.currentListSubmenu).getTitle().toString());
        // A drag from the first to the third row (the library reports it to the listener).
        Field field = DragListView.class.getDeclaredField("mDragListListener");
        field.setAccessible(true);
        ((DragListView.DragListListener) field.get(view(ViewIds.dragListView))).onItemDragEnded(0, 2);
        idle();
        // On screen the first row moves to third: visible [a, c, d] becomes [c, d, a].
        visible.add(2, visible.remove(0));
        assertEquals(visible, rows());
        // In the full list the hidden task b sits before c, so visible row 2 is full index 3: [a,
        // b, c, d, e] becomes [b, c, d, a, e], with hidden tasks keeping their places.
        all.add(3, all.remove(0));
        // Reloading proves the new order was persisted, not only shown.
        service.load();
        assertEquals(all, stored());
    }

    @Test
    public void quickEditorAddsWithTheChosenImportanceAndClosesOnBackOrKeyboard() {
        start();
        View add = view(ViewIds.addItemButton);
        View editor = view(ViewIds.editLayout);
        // The add button hides itself while the editor is shown.
        add.performClick();
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertEquals(View.GONE, add.getVisibility());
        TextView label = view(ViewIds.importanceText);
        // A new task starts at normal importance.
        assertEquals(app.getString(R.string.normal), label.getText().toString());
        // Each click advances low, high, very high, normal, then wraps; six clicks check the wrap.
        // Normal uses the theme's accent colour, and the others use their own theme attributes.
        int[] names = {R.string.low, R.string.high, R.string.very_high, R.string.normal, R.string.low, R.string.high};
        int[] colors = {R.attr.themeColorLow, R.attr.themeColorHigh, R.attr.themeColorVeryHigh, R.attr.colorAccent, R.attr.themeColorLow, R.attr.themeColorHigh};
        for (int i = 0; i < names.length; i++) {
            view(ViewIds.importanceButton).performClick();
            assertEquals(app.getString(names[i]), label.getText().toString());
            // The button's background is a ColorDrawable whose colour must equal the attribute
            // resolved from the activity's theme.
            assertEquals(ThemeUtils.resolveColor(main, colors[i]), ((ColorDrawable) view(ViewIds.importanceButton).getBackground()).getColor());
        }
        ((EditText) view(ViewIds.quickTaskEditorText)).setText("Buy milk");
        view(ViewIds.addQuickTaskButton).performClick();
        idle();
        // Index 5 is right after the five tutorial tasks, so the new task is appended at the end.
        TodoItem added = service.currentList().items.get(5);
        assertEquals("Buy milk", added.text);
        // The last of the six clicks leaves high, stored as importance 2.
        assertEquals(2, added.importance);
        assertEquals("Buy milk", rows().get(5));
        assertEquals(View.GONE, editor.getVisibility());
        // One completed task out of six after the addition.
        assertTrue(main.getTitle().toString().startsWith("1/6 "));
        // Back closes an open editor and stays; so does the keyboard going away.
        add.performClick();
        // Back is taken by the open editor, which closes, and the activity does not finish.
        main.onBackPressed();
        assertEquals(View.GONE, editor.getVisibility());
        assertFalse(main.isFinishing());
        add.performClick();
        // Called directly, as when the soft keyboard is hidden; that also closes the editor.
        main.onKeyboardToggled(false);
        assertEquals(View.GONE, editor.getVisibility());
    }

    @Test
    public void withoutProTheFifteenthTaskOpensTheBuyScreen() {
        // Nine tasks with ids 100 to 108 on top of the tutorial's five make 14, and adding is
        // still allowed.
        for (int i = 0; i < 9; i++) {
            service.addItem(new TodoItem(100 + i, service.currentList().id, -1, "t" + i, "", 0, 0, 0, 0, 0));
        }
        start();
        view(ViewIds.addItemButton).performClick();
        assertEquals(View.VISIBLE, view(ViewIds.editLayout).getVisibility());
        // Closes the editor so the next attempt starts from the hidden state.
        main.onBackPressed();
        // The fifteenth task; from now on add is refused without pro.
        service.addItem(new TodoItem(200, service.currentList().id, -1, "t", "", 0, 0, 0, 0, 0));
        view(ViewIds.addItemButton).performClick();
        assertEquals(BuyAppActivity.class.getName(), started());
        // The refused add starts the buy screen and does not open the editor.
        assertEquals(View.GONE, view(ViewIds.editLayout).getVisibility());
        // Setting the billing flag lifts the limit at once on the same screen.
        BillingManager.getInstance().proPurchased = true;
        view(ViewIds.addItemButton).performClick();
        assertEquals(View.VISIBLE, view(ViewIds.editLayout).getVisibility());
    }

    @Test
    public void lockedListAsksItsPassword() {
        TodoList list = service.currentList();
        // Locks the seeded list in storage before the screen starts, so it opens on the password
        // prompt.
        list.password = "secret";
        service.writeList(list);
        start();
        assertEquals(View.VISIBLE, view(ViewIds.enterPasswordLayout).getVisibility());
        assertEquals(View.GONE, view(ViewIds.mainView).getVisibility());
        ((EditText) view(ViewIds.passwordField)).setText("wrong");
        view(ViewIds.passwordSubmitButton).performClick();
        idle();
        // The wrong password is answered with an error dialog naming the invalid password.
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(Screens.texts(error.getWindow().getDecorView()).contains(app.getString(R.string.error_invalid_password)));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing the error leaves the lock in place.
        assertEquals(View.VISIBLE, view(ViewIds.enterPasswordLayout).getVisibility());
        ((EditText) view(ViewIds.passwordField)).setText("secret");
        view(ViewIds.passwordSubmitButton).performClick();
        idle();
        // The correct password hides the prompt and shows the tasks.
        assertEquals(View.GONE, view(ViewIds.enterPasswordLayout).getVisibility());
        assertEquals(View.VISIBLE, view(ViewIds.mainView).getVisibility());
        // Back from the item editor the tasks stay open; back from any other screen the password is asked again.
        ((DragListView) view(ViewIds.dragListView)).getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The full lifecycle cycle stands in for returning from the item editor, which keeps the
        // list unlocked.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, view(ViewIds.mainView).getVisibility());
        // Leaving for Help instead relocks: after the same cycle the prompt is back with an empty
        // field.
        drawer(R.id.actionHelp);
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, view(ViewIds.enterPasswordLayout).getVisibility());
        assertEquals("", ((EditText) view(ViewIds.passwordField)).getText().toString());
    }

    @Test
    public void tappingATaskOpensTheItemEditor() {
        start();
        RecyclerView list = ((DragListView) view(ViewIds.dragListView)).getRecyclerView();
        // Taps the second row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(TodoEditActivity.class.getName(), started());
        assertEquals(service.currentList().items.get(1).id, ((unnamed.TodoItem) Transfer.INSTANCE.get("todoItem")).getId());
    }

    @Test
    public void drawerOpensTheOtherScreens() {
        start();
        // Drawer items and expected screens correspond by index; started() consumes each intent,
        // so each check sees only the start from that item.
        int[] items = {R.id.actionHelp, R.id.actionBuyPro, R.id.actionAbout, R.id.actionLists};
        Class<?>[] screens = {HelpActivity.class, BuyAppActivity.class, AboutActivity.class, TodoListActivity.class};
        for (int i = 0; i < items.length; i++) {
            drawer(items[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void drawerListCommands() {
        start();
        String name = app.getString(R.string.helpTutorialList);
        Menu menu = main.getNavigationView().getMenu();
        // Hide completed is a pro feature: without pro the buy screen opens and nothing changes.
        drawer(R.id.actionHideCompleted);
        // Without pro the toggle opens the buy screen and leaves the list unchanged.
        assertEquals(BuyAppActivity.class.getName(), started());
        assertEquals(5, rows().size());
        BillingManager.getInstance().proPurchased = true;
        drawer(R.id.actionHideCompleted);
        // With pro, hiding completed tasks drops the tutorial's one completed task, and the choice
        // is saved under "hideCompletedItems".
        assertEquals(4, rows().size());
        assertTrue(app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE).getBoolean("hideCompletedItems", false));
        // The icon state is checked by the drawable resource the icon was created from.
        assertEquals(R.drawable.check_box_checked, shadowOf(menu.findItem(R.id.actionHideCompleted).getIcon()).getCreatedFromResId());
        // A second toggle turns hiding off again; the outline icon checked below confirms it.
        drawer(R.id.actionHideCompleted);
        drawer(R.id.actionMoveCompleted);
        assertTrue(app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE).getBoolean("moveCompletedToBottom", false));
        assertEquals(R.drawable.check_box_checked, shadowOf(menu.findItem(R.id.actionMoveCompleted).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.check_box_outline, shadowOf(menu.findItem(R.id.actionHideCompleted).getIcon()).getCreatedFromResId());
        // Uncheck all; a checked task goes to the bottom; clear completed and clear entries, each confirmed.
        drawer(R.id.actionUncheckAll);
        // Uncheck all leaves 0 of 5 completed.
        assertEquals("0/5 " + name, main.getTitle().toString());
        List<String> texts = stored();
        RecyclerView list = ((DragListView) view(ViewIds.dragListView)).getRecyclerView();
        // Checks the box of the first row, which completes that task: 1 of 5.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.todoCheckBox).performClick();
        idle();
        assertEquals("1/5 " + name, main.getTitle().toString());
        drawer(R.id.actionClearCompleted);
        // Opening the clear-completed dialog removes nothing until it is confirmed.
        assertEquals(5, stored().size());
        confirm();
        // The task just checked is the one cleared, so the remaining rows are the stored texts
        // without their first entry.
        texts.remove(0);
        assertEquals(texts, rows());
        assertEquals("0/4 " + name, main.getTitle().toString());
        drawer(R.id.actionClearEntries);
        // Clearing entries also needs confirmation; afterwards the list is empty and the no-tasks
        // view is shown.
        confirm();
        assertEquals(0, service.currentList().items.size());
        assertEquals(View.VISIBLE, view(ViewIds.noTasks).getVisibility());
        // Reloading shows the tasks were removed from storage as well.
        service.load();
        assertEquals(0, service.currentList().items.size());
    }
}
