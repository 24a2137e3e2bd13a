/*
 * Exercises the list editor fragment hosted by MainActivity: opening it from a row's icon,
 * renaming, setting a password, unlocking a locked list, copying, deleting, and the toolbar back
 * arrow. The static helpers imported from ListsScreens start the activity, reach the service, open
 * the lists screen, find rows and dialogs, and type, click or open menus by view id. After each
 * action the tests check which fragment is shown and what the service reloads from storage. Pro
 * status is switched through the billing singleton, since password and copy are gated by it.
 */
package todo.edit.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static todo.ui.ListsScreens.*;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.billing.BillingManager;
import app.todo.TodoItem;
import app.todo.TodoList;
import app.todo.home.TodoFragment;

import app.todo.TodoService;
import com.ixvabex.impview.views.TextButton;
import com.ixvabex.impview.views.TextInput;
import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import todo.ui.TodoListFragment;

@RunWith(RobolectricTestRunner.class)
public class ListEditorTest {
    /**
     * Taps the edit icon of the named row; the cast fails the test if anything but the editor
     * appears.
     */
    private static TodoListEditFragment edit(MainActivity activity, String name) {
        row(activity, name).iconView.performClick();
        return (TodoListEditFragment) shown(activity);
    }

    /**
     * Item texts in list order, so a copy can be compared with its source.
     */
    private static List<String> texts(TodoList list) {
        List<String> out = new ArrayList<>();
        for (TodoItem item : list.items) {
            out.add(item.text);
        }
        return out;
    }

    @Test
    public void editIconOpensTheListAndSavingRenamesIt() {
        MainActivity activity = start();
        TodoService service = service();
        TodoList tutorial = service.currentList();
        openLists(activity);
        TodoListEditFragment editor = edit(activity, tutorial.name);
        assertEquals(tutorial.id, editor.requireArguments().getLong("todo_list_id"));
        assertEquals(tutorial.name, text(editor.requireView(), R.id.input_name));
        type(editor.requireView(), R.id.input_name, "Renamed");
        // The sync button saves: afterwards the lists screen shows only the renamed row.
        click(editor.requireView(), R.id.sync_button);
        assertEquals(Arrays.asList("Renamed"), rowNames(activity));
        service.load();
        assertEquals("Renamed", service.currentList().name);
        // Back home, the toolbar title uses the new name.
        navigate(activity);
        assertEquals("Renamed", activity.getToolbar().getTitle().toString());
    }

    @Test
    public void passwordNeedsProAndAMatchingConfirmationThenLocksHome() {
        MainActivity activity = start();
        TodoService service = service();
        openLists(activity);
        View form = edit(activity, service.currentList().name).requireView();
        type(form, R.id.input_password, "pw");
        // The view with id btn_password takes the confirmation text here.
        type(form, R.id.btn_password, "pw");
        click(form, R.id.sync_button);
        // Without pro, saving opens the buy screen and no password is stored.
        assertBuyScreen(activity);
        assertEquals("", service.currentList().password);

        BillingManager.getInstance().proPurchased = true;
        type(form, R.id.btn_password, "other");
        click(form, R.id.sync_button);
        // With pro, a confirmation that differs raises the passwords-differ dialog.
        dismiss(dialog(R.string.error_passwords_differ));
        // Deleting the password clears both fields.
        click(form, R.id.btn_delete_password);
        assertEquals("", text(form, R.id.input_password));
        assertEquals("", text(form, R.id.btn_password));

        type(form, R.id.input_password, "pw");
        type(form, R.id.btn_password, "pw");
        click(form, R.id.sync_button);
        // A matching pair is saved and the editor returns to the lists screen.
        assertTrue(shown(activity) instanceof TodoListFragment);
        service.load();
        assertEquals("pw", service.currentList().password);
        navigate(activity);
        assertTrue(shown(activity) instanceof TodoFragment);
        // Home now shows the password view and hides the task layout, because the current list is
        // locked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.passwordView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.todoLayout).getVisibility());
    }

    @Test
    public void lockedListOpensBehindItsPassword() {
        MainActivity activity = start();
        TodoService service = service();
        TodoList tutorial = service.currentList();
        tutorial.password = "pw";
        service.writeList(tutorial);
        openLists(activity);
        View root = edit(activity, tutorial.name).requireView();
        // The editor for a locked list shows its password container and hides the content.
        View lock = root.findViewById(R.id.password_container);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.content_container).getVisibility());
        // Delete stays hidden until the list is unlocked.
        assertFalse(activity.getToolbar().getMenu().findItem(R.id.submenu_delete).isVisible());
        // The first TextInput and the first TextButton in the lock container are the password
        // field and its submit button.
        TextInput input = Screens.find(lock, TextInput.class).get(0);
        input.setText("wrong");
        Screens.find(lock, TextButton.class).get(0).performClick();
        dismiss(dialog(R.string.wrong_password));
        assertEquals(View.VISIBLE, lock.getVisibility());
        input.setText("pw");
        Screens.find(lock, TextButton.class).get(0).performClick();
        // Idles so the unlock's view changes apply before visibility is checked.
        idle();
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.content_container).getVisibility());
        assertTrue(activity.getToolbar().getMenu().findItem(R.id.submenu_delete).isVisible());
    }

    @Test
    public void copyMakesANewListWithCopiesOfTheTasks() {
        MainActivity activity = start();
        TodoService service = service();
        TodoList tutorial = service.currentList();
        openLists(activity);
        // The btn_edit_password view starts the copy by opening a dialog whose first EditText
        // takes the new name.
        click(edit(activity, tutorial.name).requireView(), R.id.btn_edit_password);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.find(dialog.getWindow().getDecorView(), EditText.class).get(0).setText("Copy");
        ok(dialog);
        assertTrue(shown(activity) instanceof TodoListFragment);
        assertEquals(Arrays.asList(tutorial.name, "Copy"), rowNames(activity));
        service.load();
        // After a reload the copy is the second list.
        TodoList copy = service.lists.get(1);
        assertEquals("Copy", copy.name);
        assertEquals(texts(service.lists.get(0)), texts(copy));
        // The copied tasks get new ids while their texts match.
        assertFalse(copy.items.get(0).id == service.lists.get(0).items.get(0).id);

        // Three more lists make five, so the next copy opens the buy screen.
        addList("3");
        addList("4");
        addList("5");
        click(edit(activity, "Copy").requireView(), R.id.btn_edit_password);
        assertBuyScreen(activity);
    }

    @Test
    public void deleteAsksThenRemovesTheListAndItsTasks() {
        MainActivity activity = start();
        TodoService service = service();
        TodoList tutorial = service.currentList();
        TodoList other = addList("Other");
        openLists(activity);
        edit(activity, tutorial.name);
        menu(activity, R.id.submenu_delete);
        // Delete asks first; confirming removes the list.
        ok(dialog(R.string.deleteListMessage));
        assertEquals(Arrays.asList("Other"), rowNames(activity));
        // The remaining list becomes current.
        assertEquals(other.id, service.currentList().id);
        service.load();
        assertEquals(Arrays.asList("Other"), names(service.lists));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(service.database, "todo_items", "todoListId = ?", new String[]{String.valueOf(tutorial.id)}));
        navigate(activity);
        assertEquals("Other", activity.getToolbar().getTitle().toString());

        // The last list gone, another list takes its place.
        openLists(activity);
        edit(activity, "Other");
        menu(activity, R.id.submenu_delete);
        ok(dialog(R.string.deleteListMessage));
        assertEquals(1, service.lists.size());
        // Deleting the only list leaves one list with a different id in its place.
        assertFalse(service.currentList().id == other.id);
    }

    @Test
    public void backArrowLeavesTheEditor() {
        MainActivity activity = start();
        openLists(activity);
        // The add-list menu item opens an empty editor.
        menu(activity, R.id.action_add_list);
        assertTrue(shown(activity) instanceof TodoListEditFragment);
        // Back steps out one level at a time: editor, then lists, then home.
        navigate(activity);
        assertTrue(shown(activity) instanceof TodoListFragment);
        navigate(activity);
        assertTrue(shown(activity) instanceof TodoFragment);
    }
}
