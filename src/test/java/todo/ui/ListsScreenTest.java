/*
 * Covers the lists screen reached from MainActivity: it shows every list in order, tapping a row
 * makes that list current (which survives a restart), adding a list requires a name and stops at
 * five lists without pro, dragging reorders lists, and the back arrow goes home. The static
 * helpers imported from ListsScreens start the activity, open the screen, find rows and dialogs
 * and perform clicks, menu actions and drags. Checks compare the shown rows and fragments with the
 * service's lists before and after a reload.
 */
package todo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static todo.ui.ListsScreens.*;

import app.todo.TodoList;
import app.todo.home.TodoFragment;

import app.todo.TodoService;
import com.ixvabex.todo.MainActivity;
import com.ixvabex.todo.R;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import todo.edit.list.TodoListEditFragment;

@RunWith(RobolectricTestRunner.class)
public class ListsScreenTest {
    @Test
    public void listsItemShowsEveryListAndTappingOneSelectsIt() {
        MainActivity activity = start();
        TodoService service = service();
        String tutorial = service.currentList().name;
        // Lists are added after the seeded one, and the rows follow that order.
        addList("Shopping");
        TodoList work = addList("Work");
        openLists(activity);
        assertEquals(activity.getString(R.string.todo_lists), activity.getToolbar().getTitle().toString());
        assertEquals(Arrays.asList(tutorial, "Shopping", "Work"), rowNames(activity));

        // Tapping a row's container selects that list and returns home with its name as the title.
        row(activity, "Work").container.performClick();
        idle();
        assertTrue(shown(activity) instanceof TodoFragment);
        assertEquals("Work", activity.getToolbar().getTitle().toString());
        // After a restart the same list is current.
        service.load();
        assertEquals(work.id, service.currentList().id);
        // A newly built activity shows "Work" too, so the choice was persisted.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals("Work", again.getToolbar().getTitle().toString());
    }

    @Test
    public void addItemOpensTheEditorForANewListUpToFiveWithoutPro() {
        MainActivity activity = start();
        TodoService service = service();
        String tutorial = service.currentList().name;
        openLists(activity);
        menu(activity, R.id.action_add_list);
        TodoListEditFragment editor = (TodoListEditFragment) shown(activity);
        // Saving with no name raises the empty-name dialog and adds nothing.
        click(editor.requireView(), R.id.sync_button);
        dismiss(dialog(R.string.error_empty_name));
        assertEquals(1, service.lists.size());

        type(editor.requireView(), R.id.input_name, "Groceries");
        click(editor.requireView(), R.id.sync_button);
        assertTrue(shown(activity) instanceof TodoListFragment);
        assertEquals(Arrays.asList(tutorial, "Groceries"), rowNames(activity));
        service.load();
        assertEquals(Arrays.asList(tutorial, "Groceries"), names(service.lists));

        // Three more lists make five; the add item then opens the buy screen and the lists screen
        // stays shown.
        addList("3");
        addList("4");
        addList("5");
        menu(activity, R.id.action_add_list);
        assertBuyScreen(activity);
        assertTrue(shown(activity) instanceof TodoListFragment);
    }

    @Test
    public void draggingAListMovesItAndTheOrderIsKept() {
        MainActivity activity = start();
        TodoService service = service();
        String tutorial = service.currentList().name;
        addList("Second");
        TodoListFragment lists = openLists(activity);
        // The lists fragment's root view is the RecyclerView itself.
        RecyclerView view = (RecyclerView) lists.requireView();
        // Dragging the tutorial row below "Second" swaps them; the service reflects the new order
        // at once and after a reload.
        dragDown(view, row(activity, tutorial), row(activity, "Second"));
        assertEquals(Arrays.asList("Second", tutorial), names(service.lists));
        service.load();
        assertEquals(Arrays.asList("Second", tutorial), names(service.lists));
    }

    @Test
    public void backArrowGoesHome() {
        MainActivity activity = start();
        openLists(activity);
        // From the lists screen the back arrow goes straight home.
        navigate(activity);
        assertTrue(shown(activity) instanceof TodoFragment);
    }
}
