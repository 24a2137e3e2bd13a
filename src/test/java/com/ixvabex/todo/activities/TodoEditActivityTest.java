package com.ixvabex.todo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.todo.TodoItem;

import app.todo.TodoService;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppStateKt;
import unnamed.HelpersKt;
import unnamed.Transfer;
import unnamed.ViewIds;

/** The 1.2.7 item editor, started by an explicit intent for a task of the current list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TodoEditActivityTest {
    private TodoApp app;
    private TodoService service;
    private TodoEditActivity edit;

    @Before
    public void setUp() {
        app = (TodoApp) RuntimeEnvironment.getApplication();
        service = app.todoService;
    }

    /**
     * Idling for a second runs delayed posts as well as those due at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private TodoEditActivity open(TodoItem item) {
        // The Transfer entry must be put before the activity is built, because the editor is
        // started with a plain intent.
        Transfer.INSTANCE.put("todoItem", AppStateKt.todoItemOf(item));
        edit = Robolectric.buildActivity(TodoEditActivity.class, new Intent(app, TodoEditActivity.class)).setup().get();
        idle();
        return edit;
    }

    private <V extends View> V view(int id) {
        return edit.findViewById(id);
    }

    private Menu menu() {
        return Screens.find(edit.getWindow().getDecorView(), Toolbar.class).get(0).getMenu();
    }

    private void pickDueDate(int year, int month, int day) {
        view(ViewIds.dueDateEditor).performClick();
        // The cast assumes that the click opened a date picker as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String shown(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void editsTextNotesDueDateAndImportanceAndBothHomesShowIt() {
        // The home screen from the activities package is built before the edit, so its text must
        // update while it stays open.
        com.ixvabex.todo.activities.main.MainActivity oldHome = Robolectric.buildActivity(com.ixvabex.todo.activities.main.MainActivity.class).setup().get();
        // Index 4 of the seeded list is the task this test edits, and its completeDate must
        // survive the save unchanged.
        TodoItem done = service.currentList().items.get(4);
        open(done);
        assertEquals(done.text, shown(ViewIds.textEditor));
        assertEquals(app.getString(R.string.editTodo), edit.getTitle().toString());
        assertTrue(menu().findItem(R.id.actionDelete).isVisible());
        // The 0.3.0 delete button and save icon of the shared layout and menu are hidden.
        assertFalse(view(R.id.deleteButton).isShown() || menu().findItem(R.id.actionSave).isVisible());
        assertEquals(app.getString(R.string.addDueDate), shown(ViewIds.dueDateEditor));
        assertEquals(View.GONE, view(ViewIds.clearDueDateButton).getVisibility());
        // Months are zero based, so this is January 5, 2031, and the later pick of month 6 is July
        // 15, 2030.
        pickDueDate(2031, 0, 5);
        assertEquals(View.VISIBLE, view(ViewIds.clearDueDateButton).getVisibility());
        view(ViewIds.clearDueDateButton).performClick();
        assertEquals(app.getString(R.string.addDueDate), shown(ViewIds.dueDateEditor));
        pickDueDate(2030, 6, 15);
        Calendar due = Calendar.getInstance();
        due.setTime(edit.dueDate);
        assertEquals(HelpersKt.format(edit.dueDate), shown(ViewIds.dueDateEditor));
        assertEquals(2030, due.get(Calendar.YEAR));
        assertEquals(15, due.get(Calendar.DAY_OF_MONTH));
        // The four importance rows: the chosen one carries the check mark.
        int[] rows = {ViewIds.notTodoStatusLayout, ViewIds.todoStatusLayout, ViewIds.doneStatusLayout, ViewIds.deletedStatusLayout};
        int[] icons = {ViewIds.notTodoStatusIcon, ViewIds.todoStatusIcon, ViewIds.doneStatusIcon, ViewIds.deletedStatusIcon};
        // chosen runs 3 and then 0, and the next step to -3 ends the loop, so the last row and the
        // first row are each checked to be the only one showing a drawable.
        for (int chosen = 3; chosen >= 0; chosen -= 3) {
            view(rows[chosen]).performClick();
            for (int i = 0; i < 4; i++) {
                assertEquals(i == chosen, ((ImageView) view(icons[i])).getDrawable() != null);
            }
        }
        // The last row is chosen again, so importance 3 is what gets saved.
        view(rows[3]).performClick();
        ((EditText) view(ViewIds.textEditor)).setText("Call mum");
        ((EditText) view(ViewIds.notesEditor)).setText("after six");
        view(ViewIds.saveButton).performClick();
        idle();
        assertTrue(edit.isFinishing());
        // load rereads storage, so the asserts below check what was stored and not only the
        // objects in memory.
        service.load();
        TodoItem saved = service.currentList().items.get(4);
        assertEquals(done.id, saved.id);
        assertEquals("Call mum", saved.text);
        assertEquals("after six", saved.notes);
        assertEquals(3, saved.importance);
        assertEquals(due.getTimeInMillis(), saved.dueDate);
        assertEquals(done.completeDate, saved.completeDate);
        assertTrue(Screens.texts(oldHome.getWindow().getDecorView()).contains("Call mum"));
        com.ixvabex.todo.MainActivity home = Robolectric.buildActivity(com.ixvabex.todo.MainActivity.class).setup().get();
        idle();
        assertTrue(Screens.texts(home.getWindow().getDecorView()).contains("Call mum"));
    }

    @Test
    public void deleteAsksFirst() {
        TodoItem item = service.currentList().items.get(1);
        open(item);
        menu().performIdentifierAction(R.id.actionDelete, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).contains(app.getString(R.string.deleteItemMessage)));
        // The negative button keeps all five tasks and leaves the editor open.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(5, service.currentList().items.size());
        assertFalse(edit.isFinishing());
        menu().performIdentifierAction(R.id.actionDelete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(edit.isFinishing());
        service.load();
        assertEquals(4, service.currentList().items.size());
        for (TodoItem left : service.currentList().items) {
            // The deleted task's id must be gone from the four tasks left, not just one task
            // fewer.
            assertFalse(left.id == item.id);
        }
    }
}
