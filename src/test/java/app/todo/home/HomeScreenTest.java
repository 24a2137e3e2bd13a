package app.todo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.PaintDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.theme.dialog.DialogBuilder;
import app.todo.TodoItem;
import app.todo.TodoList;
import app.ui.settings.SettingsFragment;

import app.todo.TodoService;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixvabex.impbilling.BuyActivity;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;
import com.ixvabex.todo.activities.TodoEditActivity;
import com.ixvabex.todo.screens.home.TodoEditorView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
import org.robolectric.shadows.ShadowDisplay;

import todo.ui.TodoListFragment;
import unnamed.ViewIds;

/** The jobs of the home screen, each tried as a user would, through MainActivity and TodoFragment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeScreenTest {
    /**
     * Every start() call replaces controller, so later helpers such as menu and nextStarted act on
     * the newest activity.
     */
    private TodoApp app;
    private TodoService service;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // The screens and the tests share this service, so data written through it before start is
        // what the activity shows.
        app = (TodoApp) RuntimeEnvironment.getApplication();
        service = app.todoService;
        // Process-wide flags that a previous test's screens may have left set.
        DialogBuilder.activeDialog = null;
        BuyActivity.isShowing = false;
    }

    private String text(int id) {
        return app.getString(id);
    }

    private static void idle() {
        // Advancing the main looper two seconds runs posted work and lets animations finish, so
        // assertions see settled views; every click helper calls it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private TodoFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Home is whatever fragment MainActivity put in R.id.content; the cast throws if another
        // screen is showing.
        return (TodoFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private static List<TodoItemView> rows(TodoFragment home) {
        LazyList list = (LazyList) home.binding.todoList;
        List<TodoItemView> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
            // would throw on .itemView here; the tall screen keeps every row bound.
            rows.add((TodoItemView) list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static List<String> titles(TodoFragment home) {
        List<String> titles = new ArrayList<>();
        for (TodoItemView row : rows(home)) {
            titles.add(row.titleText.getText().toString());
        }
        return titles;
    }

    /** The texts of the current list as SQLite holds them, in order. */
    private List<String> stored() {
        List<String> texts = new ArrayList<>();
        // Sorting by idx gives the list's saved order regardless of insertion order, and the bound
        // list id keeps other lists' tasks out.
        try (Cursor cursor = service.database.rawQuery("SELECT text FROM todo_items WHERE todoListId = ? ORDER BY idx", new String[]{String.valueOf(service.currentListId)})) {
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
        }
        return texts;
    }

    private List<String> tutorial() {
        // These are the tutorial tasks in the order the current list starts with; tests copy the
        // list and edit it to build expectations.
        return new ArrayList<>(Arrays.asList(text(R.string.helpMarkAsCompleted), text(R.string.helpEditTask),
                text(R.string.helpReorderTask), text(R.string.helpDeleteTask), text(R.string.helpCompletedItem)));
    }

    private static String shown(Object textView) {
        return ((TextView) textView).getText().toString();
    }

    private void prefs(String key, boolean value) {
        // commit writes synchronously, so the next click already reads the new setting.
        app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    private static AlertDialog dialog() {
        // Only the most recent dialog is checked, and it must still be showing; a dismissed one
        // fails the assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    private void menu(int id) {
        // performIdentifierAction returns false when nothing handled the item, so a wrong id fails
        // the test instead of silently doing nothing.
        assertTrue(controller.get().getToolbar().getMenu().performIdentifierAction(id, 0));
        idle();
    }

    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static void type(TodoEditorView editor, String typed) {
        editor.textInput.setText(typed);
        // Sending IME_ACTION_DONE runs the same handler as the keyboard's done key, which is what
        // submits or closes the card.
        editor.textInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    @Test
    public void addButtonOpensTheEditorAndDoneAddsTheTask() {
        TodoFragment home = start();
        FloatingActionButton add = (FloatingActionButton) home.binding.addJobButton;
        TodoEditorView editor = (TodoEditorView) home.binding.todoEditorView;
        add.performClick();
        idle();
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertTrue(editor.todoEditMode);
        assertEquals(View.VISIBLE, editor.textInput.getVisibility());
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opening the card must also raise the soft keyboard, checked through the shadow input
        // method manager.
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // The colour circle cycles normal, low, high, very high, and the circle takes the title's colour.
        assertEquals(text(R.string.task_placeholder), shown(editor.titleLabel));
        int[] names = {R.string.edit_task, R.string.add_task, R.string.quick_add_task, R.string.task_placeholder, R.string.edit_task};
        // The labels repeat after four taps, so the fifth shows edit_task again. low ends holding
        // the title colour after that fifth tap, and the added row must later show this colour.
        int low = 0;
        for (int name : names) {
            int before = editor.titleLabel.getCurrentTextColor();
            editor.colorView.performClick();
            assertEquals(text(name), shown(editor.titleLabel));
            assertTrue(before != editor.titleLabel.getCurrentTextColor());
            low = editor.titleLabel.getCurrentTextColor();
            assertEquals(low, ((PaintDrawable) editor.colorView.getBackground()).getPaint().getColor());
        }
        type(editor, "Buy milk");
        assertFalse(editor.todoEditMode);
        List<String> expected = tutorial();
        expected.add("Buy milk");
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());
        // Position 5 is the new task appended after the five tutorial ones; it is saved with
        // importance 1.
        TodoItem added = service.currentList().items.get(5);
        assertEquals(1, added.importance);
        assertEquals(low, rows(home).get(5).titleText.getCurrentTextColor());
        // The counter reads completed over total: one tutorial task is already completed, so six
        // tasks give 1/6.
        assertEquals("1/6", shown(home.binding.remainingText));

        // With "new items to top" on, the next task goes first.
        prefs("newItemsToTop", true);
        add.performClick();
        idle();
        assertTrue(editor.todoEditMode);
        type(editor, "Call mum");
        expected.add(0, "Call mum");
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());

        // Done on empty text adds nothing and closes the card; so does the back key.
        add.performClick();
        idle();
        type(editor, "");
        assertFalse(editor.todoEditMode);
        assertEquals(expected, stored());
        add.performClick();
        idle();
        assertTrue(editor.todoEditMode);
        // A full back press, down then up, is sent straight to the input so its key handling
        // closes the card.
        editor.textInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        editor.textInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(editor.todoEditMode);
        // Closing hides the input as INVISIBLE rather than GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, editor.textInput.getVisibility());
        assertEquals(expected, stored());

        // The keyboard closing (the window's visible frame growing back) closes the card and brings the button back.
        add.performClick();
        idle();
        // While the card is open the add button is faded to alpha 0; once the card closes it must
        // return to full alpha with no horizontal offset.
        assertEquals(0f, add.getAlpha(), 0f);
        View root = controller.get().findViewById(android.R.id.content);
        int screen = root.getRootView().getHeight();
        // Half the screen taken, for example 800 of 1600, hides more than a quarter and reads as
        // open; zero hides nothing and reads as closed.
        keyboard(root, screen, screen / 2);
        assertTrue(editor.todoEditMode);
        keyboard(root, screen, 0);
        assertFalse(editor.todoEditMode);
        assertEquals(1f, add.getAlpha(), 0f);
        assertEquals(0f, add.getTranslationX(), 0f);
    }

    /** Robolectric's visible window frame is the display: the keyboard takes its height off the display. */
    private static void keyboard(View root, int screen, int keyboard) {
        // Shrinking the display is how the visible frame shrinks here. The explicit dispatch then
        // runs the global layout listeners without waiting for a real layout pass.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(screen - keyboard);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
    }

    @Test
    public void checkBoxCompletesAndReopensTasks() {
        TodoFragment home = start();
        LinearProgressIndicator progress = (LinearProgressIndicator) home.binding.progressIndicator;
        String first = text(R.string.helpMarkAsCompleted);
        // Completing the first row moves the count from one to two of five, and the progress bar
        // mirrors it with max 5 and progress 2.
        rows(home).get(0).checkBox.performClick();
        idle();
        assertTrue(service.currentList().items.get(0).isCompleted());
        assertTrue(rows(home).get(0).checkBox.checked);
        assertEquals("2/5", shown(home.binding.remainingText));
        assertEquals(5, progress.getMax());
        assertEquals(2, progress.getProgress());
        // A second click reopens the task and restores the starting 1/5.
        rows(home).get(0).checkBox.performClick();
        idle();
        assertFalse(service.currentList().items.get(0).isCompleted());
        assertFalse(rows(home).get(0).checkBox.checked);
        assertEquals("1/5", shown(home.binding.remainingText));
        assertEquals(1, progress.getProgress());

        // With "move completed to bottom" on, a completed task goes to the end of the list.
        prefs("moveCompletedToBottom", true);
        // The first task is completed again and must land at position 4, the last of five, both on
        // screen and in the database.
        rows(home).get(0).checkBox.performClick();
        idle();
        List<String> titles = titles(home);
        assertEquals(first, titles.get(4));
        assertEquals(titles, stored());

        // With "hide completed" on, a completed task leaves the list.
        prefs("hideCompletedItems", true);
        // second is the row now at the top and is completed next. Hiding removes it, the first
        // task and the tutorial's completed one, leaving two rows, while 3/5 still counts the
        // hidden tasks.
        String second = titles.get(0);
        rows(home).get(0).checkBox.performClick();
        idle();
        titles.removeAll(Arrays.asList(first, second, text(R.string.helpCompletedItem)));
        assertEquals(titles, titles(home));
        assertEquals("3/5", shown(home.binding.remainingText));
        assertEquals(3, progress.getProgress());
    }

    @Test
    public void actionButtonDeletesTheTaskAfterConfirmation() {
        TodoFragment home = start();
        List<String> expected = tutorial();
        // The first attempt is cancelled with the negative button and must change nothing on
        // screen or on disk.
        rows(home).get(1).actionButton.performClick();
        idle();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());
        rows(home).get(1).actionButton.performClick();
        idle();
        assertEquals(text(2131755087), shown(dialog().findViewById(androidx.appcompat.R.id.alertTitle)));
        // Confirming removes the row at index 1, leaving four tasks, one of them completed: 1/4.
        press(DialogInterface.BUTTON_POSITIVE);
        expected.remove(1);
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());
        assertEquals("1/4", shown(home.binding.remainingText));
    }

    @Test
    public void draggedTaskKeepsItsPlaceAfterARestart() throws Exception {
        TodoFragment home = start();
        LazyList list = (LazyList) home.binding.todoList;
        // The drag as ItemTouchHelper reports it: the held row over the row at position 2.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // The helper is fetched as the list's first item decoration; another decoration added
        // before it would break this cast.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        RecyclerView.ViewHolder held = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder over = list.findViewHolderForAdapterPosition(2);
        // onMove must return true to accept the move. Position 0 over 2 makes the first task
        // third, matching expected.add(2, expected.remove(0)).
        assertTrue(((ItemTouchHelper.Callback) callback.get(helper)).onMove(list, held, over));
        idle();
        List<String> expected = tutorial();
        expected.add(2, expected.remove(0));
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());

        // Destroying the activity and reloading the service from SQLite proves the new order was
        // written, not only held in memory.
        controller.pause().stop().destroy();
        service.load();
        home = start();
        assertEquals(expected, titles(home));

        // With completed tasks hidden, the rows dragged are the shown ones.
        rows(home).get(0).checkBox.performClick();
        idle();
        controller.pause().stop().destroy();
        // The top row was just completed, and with hiding on, screen positions no longer match
        // list positions.
        prefs("hideCompletedItems", true);
        home = start();
        list = (LazyList) home.binding.todoList;
        helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // Screen row 1 over row 0 is full-list position 2 moving to 1, because the hidden
        // completed task at position 0 is skipped when positions are mapped.
        held = list.findViewHolderForAdapterPosition(1);
        over = list.findViewHolderForAdapterPosition(0);
        assertTrue(((ItemTouchHelper.Callback) callback.get(helper)).onMove(list, held, over));
        idle();
        expected.add(1, expected.remove(2));
        assertEquals(expected, stored());
        // The hidden completed tasks at both ends stay in the database but off screen, so the rows
        // equal list positions 1 to 3.
        assertEquals(expected.subList(1, 4), titles(home));
    }

    @Test
    public void menuCompletesAndDeletesTasks() {
        TodoFragment home = start();
        rows(home).get(0).checkBox.performClick();
        idle();
        assertEquals("2/5", shown(home.binding.remainingText));
        // Complete all marks every task and the count becomes 5/5; the query has no list filter,
        // so it checks the items of every list.
        menu(R.id.action_complete_all);
        assertEquals("5/5", shown(home.binding.remainingText));
        for (TodoItemView row : rows(home)) {
            assertTrue(row.checkBox.checked);
        }
        assertEquals(0, service.database.rawQuery("SELECT * FROM todo_items WHERE completeDate = 0", null).getCount());

        // Reopening row 3 leaves four completed tasks, so deleting completed tasks keeps only the
        // fourth tutorial task.
        rows(home).get(3).checkBox.performClick();
        idle();
        List<String> expected = tutorial();
        menu(R.id.action_delete_all_completed);
        assertEquals(text(R.string.dialog_delete_all_completed_todos_title), shown(dialog().findViewById(androidx.appcompat.R.id.alertTitle)));
        // Before confirming, the database still holds all five tasks, so showing the dialog alone
        // deletes nothing.
        assertEquals(expected, stored());
        press(DialogInterface.BUTTON_POSITIVE);
        expected = expected.subList(3, 4);
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());

        menu(R.id.action_delete_all);
        assertEquals(text(R.string.dialog_delete_all_todos_title), shown(dialog().findViewById(androidx.appcompat.R.id.alertTitle)));
        assertEquals(expected, stored());
        // Delete all empties the list whatever each task's completion, and the empty view then
        // appears.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(stored().isEmpty());
        assertEquals(View.VISIBLE, ((View) home.binding.noItemsView).getVisibility());
    }

    @Test
    public void menuOpensTheListsAndTheBuyScreen() {
        start();
        menu(R.id.action_sample);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof TodoListFragment);
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof TodoFragment);
        menu(R.id.action_upgrade);
        assertEquals(BuyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof TodoFragment);
    }

    @Test
    public void passwordListShowsTasksOnlyForTheRightPassword() {
        TodoList list = service.currentList();
        // The password is saved before start, so the screen opens locked: password view visible,
        // tasks and add button gone.
        list.password = "secret";
        service.writeList(list);
        TodoFragment home = start();
        View passwordView = (View) home.binding.passwordView;
        assertEquals(View.VISIBLE, passwordView.getVisibility());
        assertEquals(View.GONE, ((View) home.binding.todoLayout).getVisibility());
        assertEquals(View.GONE, ((View) home.binding.addJobButton).getVisibility());
        TextInput input = Screens.find(passwordView, TextInput.class).get(0);
        TextButton ok = Screens.find(passwordView, TextButton.class).get(0);
        // The comparison is case sensitive: Secret is rejected with the wrong password dialog and
        // the lock stays.
        input.setText("Secret");
        ok.performClick();
        idle();
        assertEquals(text(R.string.wrong_password), shown(dialog().findViewById(android.R.id.message)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, passwordView.getVisibility());
        input.setText("secret");
        ok.performClick();
        idle();
        // A correct password shows no dialog and reveals the tutorial tasks.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, passwordView.getVisibility());
        assertEquals(View.VISIBLE, ((View) home.binding.todoLayout).getVisibility());
        assertEquals(tutorial(), titles(home));
    }

    @Test
    public void fifteenTasksWithoutProOpenTheBuyScreen() {
        // Ten extra tasks with index -1 are appended after the five tutorial tasks, making
        // fifteen.
        for (int i = 5; i < 15; i++) {
            service.addItem(new TodoItem(1000 + i, service.currentListId, -1, "task " + i, "", new Date().getTime(), 0L, 0L, 0L, 0));
        }
        TodoFragment home = start();
        TodoEditorView editor = (TodoEditorView) home.binding.todoEditorView;
        ((View) home.binding.addJobButton).performClick();
        idle();
        // At fifteen tasks without pro, the add button starts BuyActivity, and the editor stays
        // closed and GONE.
        assertEquals(BuyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(editor.todoEditMode);
        assertEquals(View.GONE, editor.getVisibility());
        // With pro the cap is gone.
        BillingManager.getInstance().proPurchased = true;
        ((View) home.binding.addJobButton).performClick();
        idle();
        assertTrue(editor.todoEditMode);
        // getNextStartedActivity consumes what it returns, so null here means no new activity was
        // started after the earlier buy screen.
        assertNull(nextStarted());
    }

    @Test
    public void listWithoutTasksShowsTheEmptyView() {
        // A list with no items is saved and selected before start, so home opens on it.
        TodoList empty = new TodoList(42L, "Empty", -1, new Date().getTime(), 0L, 0L, "", new ArrayList<>());
        service.saveList(empty);
        service.selectList(42L);
        TodoFragment home = start();
        assertEquals(View.VISIBLE, ((View) home.binding.noItemsView).getVisibility());
        assertEquals(View.GONE, ((View) home.binding.todoList).getVisibility());
        assertEquals(View.GONE, ((View) home.binding.remainingText).getVisibility());
        // The empty-list message must appear among the window's texts; the empty view's visibility
        // alone is not enough.
        assertTrue(Screens.texts(controller.get().getWindow().getDecorView()).contains(text(R.string.no_items)));
    }

    @Test
    public void navigationIconOpensTheSettings() {
        start();
        // The first ImageButton in the toolbar is taken as the navigation icon, and clicking it
        // must show SettingsFragment.
        Screens.find(controller.get().getToolbar(), ImageButton.class).get(0).performClick();
        idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof SettingsFragment);
    }

    @Test
    public void tappedTaskOpensTheItemEditorWhereItIsSavedOrDeleted() {
        TodoItem old = service.currentList().items.get(1);
        // Row 1 is rewritten with notes, a due date and importance 2, then the service reloads so
        // home starts from the stored values.
        service.writeItem(new TodoItem(old.id, old.listId, old.index, old.text, "some notes", old.createDate, 0L, 1700000000000L, 0L, 2));
        service.load();
        TodoFragment home = start();
        rows(home).get(1).card.performClick();
        idle();
        // Robolectric only records started activities, so the captured intent is replayed to build
        // the editor.
        Intent intent = nextStarted();
        assertEquals(TodoEditActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TodoEditActivity> edit = Robolectric.buildActivity(TodoEditActivity.class, intent).setup();
        TodoEditActivity editor = edit.get();
        EditText textEditor = editor.findViewById(ViewIds.textEditor);
        assertEquals(text(R.string.helpEditTask), textEditor.getText().toString());
        assertEquals("some notes", ((EditText) editor.findViewById(ViewIds.notesEditor)).getText().toString());
        // A set due date shows the clear button, and the editor's dueDate holds the same
        // milliseconds that were stored.
        assertEquals(View.VISIBLE, editor.findViewById(ViewIds.clearDueDateButton).getVisibility());
        assertEquals(1700000000000L, editor.dueDate.getTime());
        assertNotNull(((android.widget.ImageView) editor.findViewById(ViewIds.doneStatusIcon)).getDrawable());
        textEditor.setText("Edited task");
        editor.findViewById(ViewIds.saveButton).performClick();
        idle();
        // Save must finish the editor. Home is then paused and resumed so it shows the edited
        // title, and the stored importance stays 2.
        assertTrue(editor.isFinishing());
        edit.pause().stop().destroy();
        controller.pause().resume();
        idle();
        List<String> expected = tutorial();
        expected.set(1, "Edited task");
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());
        assertEquals(2, service.currentList().items.get(1).importance);

        // Deleting in the editor removes the task from home.
        rows(home).get(1).card.performClick();
        idle();
        edit = Robolectric.buildActivity(TodoEditActivity.class, nextStarted()).setup();
        // The delete item asks for confirmation; after confirming and returning, the task is gone
        // both from the screen and from the database.
        shadowOf(edit.get()).clickMenuItem(R.id.actionDelete);
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        edit.pause().stop().destroy();
        controller.pause().resume();
        idle();
        expected.remove(1);
        assertEquals(expected, titles(home));
        assertEquals(expected, stored());
    }
}
