package com.ixvabex.todo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.billing.BillingManager;
import app.todo.TodoItem;
import app.todo.TodoList;

import app.todo.TodoService;
import com.ixvabex.billing.BuyAppActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppStateKt;
import unnamed.Transfer;
import unnamed.ViewIds;

/** The 1.2.7 list editor, started by an explicit intent for a list, or for none (a new list). */
@RunWith(RobolectricTestRunner.class)
public class TodoListEditActivityTest {
    private TodoApp app;
    private TodoService service;
    /**
     * The activity under test; every open() reassigns it, so the helpers always act on the most
     * recently built editor.
     */
    private TodoListEditActivity edit;

    @Before
    public void setUp() {
        app = (TodoApp) RuntimeEnvironment.getApplication();
        // The test and the activity use this same service instance, so lists written here are the
        // ones the editor reads.
        service = app.todoService;
    }

    private static void idle() {
        // Runs everything posted to the paused main looper within one second of fake time; without
        // it a dialog or a finish() triggered by a click would not yet be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void open(TodoList list) {
        Transfer.INSTANCE.put("todoList", list == null ? null : AppStateKt.todoListOf(list));
        // setup() runs the activity through create, start, resume and visible, so its layout and
        // toolbar menu exist before any assertion.
        edit = Robolectric.buildActivity(TodoListEditActivity.class, new Intent(app, TodoListEditActivity.class)).setup().get();
        idle();
    }

    private Menu menu() {
        // Takes the first Toolbar under the decor view as the editor's bar; the delete and save
        // items the tests check live in its menu.
        return Screens.find(edit.getWindow().getDecorView(), Toolbar.class).get(0).getMenu();
    }

    private void type(int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // performClick runs the listener at once; the idle lets any dialog it posts, or the
        // activity finishing, complete before the caller asserts.
        edit.findViewById(id).performClick();
        idle();
    }

    private TodoList stored(String name) {
        // Reloads from storage first, so the search sees what the editor persisted rather than
        // stale in-memory lists; the result is the first list with exactly that name, or null,
        // which the delete check relies on.
        service.load();
        for (TodoList list : service.lists) {
            if (list.name.equals(name)) {
                return list;
            }
        }
        return null;
    }

    private void enterPassword(String password) {
        // Submission goes through the keyboard's done action on the field, not a button, so this
        // tests the editor-action path.
        type(ViewIds.passwordField, password);
        ((EditText) edit.findViewById(ViewIds.passwordField)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** The error dialog with "wrong password" is up; it is closed. */
    private void closeError() {
        // getLatestDialog returns the dialog shown most recently, so this must be called right
        // after the action that failed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.error_invalid_password)));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after OK so the dismissal completes before the next step.
        idle();
    }

    @Test
    public void aNewListIsNamedAndSaved() {
        // null selects the new-list path: empty name, edit layout shown at once, no password
        // prompt.
        open(null);
        assertEquals("", ((EditText) edit.findViewById(ViewIds.nameEditor)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.editListLayout).getVisibility());
        // A list that does not exist yet has nothing to delete.
        assertFalse(menu().findItem(R.id.actionDelete).isVisible());
        // The 0.3.0 delete button and save icon of the shared layout and menu are hidden.
        assertFalse(edit.findViewById(R.id.deleteButton).isShown() || menu().findItem(R.id.actionSave).isVisible());
        type(ViewIds.nameEditor, "Shopping");
        click(ViewIds.saveButton);
        // A finishing editor shows that saving closed it.
        assertTrue(edit.isFinishing());
        TodoList saved = stored("Shopping");
        // Saving without a password stores the empty string, not null.
        assertEquals("", saved.password);
        // Two lists: the seeded one plus "Shopping".
        assertEquals(2, service.lists.size());
    }

    @Test
    public void aLockedListAsksItsPasswordAndChangesOrRemovesIt() {
        // Locks the seeded current list in storage before the editor opens, so it starts on the
        // password prompt.
        TodoList list = service.currentList();
        list.password = "pw";
        service.writeList(list);
        open(list);
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.enterPasswordLayout).getVisibility());
        assertEquals(View.GONE, edit.findViewById(ViewIds.editListLayout).getVisibility());
        enterPassword("nope");
        closeError();
        // After a wrong password and closing its error, the edit layout stays hidden.
        assertEquals(View.GONE, edit.findViewById(ViewIds.editListLayout).getVisibility());
        enterPassword("pw");
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.editListLayout).getVisibility());
        assertEquals(list.name, ((EditText) edit.findViewById(ViewIds.nameEditor)).getText().toString());
        // A new password "one" with confirmation "two" does not match and raises the same
        // invalid-password error.
        type(ViewIds.newPasswordField, "one");
        type(ViewIds.confirmPasswordField, "two");
        click(ViewIds.changePasswordButton);
        closeError();
        type(ViewIds.confirmPasswordField, "one");
        click(ViewIds.changePasswordButton);
        // A matching confirmation is accepted, and the new-password field is cleared afterwards.
        assertEquals("", ((EditText) edit.findViewById(ViewIds.newPasswordField)).getText().toString());
        type(ViewIds.nameEditor, "Renamed");
        click(ViewIds.saveButton);
        assertTrue(edit.isFinishing());
        // One save stores both the new name and the new password.
        assertEquals("one", stored("Renamed").password);
        // Reopens on the reloaded list, which now needs "one" instead of "pw".
        open(stored("Renamed"));
        enterPassword("one");
        click(ViewIds.removePasswordButton);
        click(ViewIds.saveButton);
        // Removing the password and then saving stores the empty string.
        assertEquals("", stored("Renamed").password);
    }

    @Test
    public void addCopiesTheListAndDeleteRemovesIt() {
        // The seeded list, whose items the copy must reproduce.
        TodoList tutorial = service.currentList();
        open(tutorial);
        type(ViewIds.nameEditor, "Copy");
        // Add with an edited name stores a new list instead of renaming: the count goes from one
        // to two.
        click(ViewIds.addButton);
        assertTrue(edit.isFinishing());
        TodoList copy = stored("Copy");
        assertEquals(2, service.lists.size());
        assertEquals(tutorial.items.size(), copy.items.size());
        // Each copied item must belong to the copy (listId equal to copy.id) and keep the text of
        // the item at the same position in the original.
        for (int i = 0; i < copy.items.size(); i++) {
            TodoItem item = copy.items.get(i);
            assertEquals(copy.id, item.listId);
            assertEquals(tutorial.items.get(i).text, item.text);
        }
        open(copy);
        // An existing list offers delete, unlike the new list in the first test.
        assertTrue(menu().findItem(R.id.actionDelete).isVisible());
        // Fires the delete item's handler as if tapped; no confirmation dialog is answered, so
        // after idling the editor has finished and the list is gone.
        menu().performIdentifierAction(R.id.actionDelete, 0);
        idle();
        assertTrue(edit.isFinishing());
        assertNull(stored("Copy"));
        assertEquals(1, service.lists.size());
        // Without pro, at five lists add opens the buy screen.
        for (int i = 0; i < 4; i++) {
            // Ids 20 to 23 keep these four lists distinct; with the seeded list the total becomes
            // five.
            service.saveList(new TodoList(20 + i, "L" + i, -1, 0, 0, 0, "", new ArrayList<>()));
        }
        open(tutorial);
        click(ViewIds.addButton);
        // getNextStartedActivity returns the intent the shadow recorded for the buy screen,
        // proving add went there instead of saving.
        assertEquals(BuyAppActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // The editor stays open because no copy was made.
        assertFalse(edit.isFinishing());
        // Setting the billing singleton's flag directly lifts the limit; the same add then makes a
        // sixth list.
        BillingManager.getInstance().proPurchased = true;
        click(ViewIds.addButton);
        assertEquals(6, service.lists.size());
    }
}
