package com.ixvabex.todo;

import static com.ixvabex.todo.OldScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.todo.TodoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppStateKt;
import unnamed.Transfer;

/** The 0.3.0 list editor (com.ixvabex.todo.TodoListEditActivity), started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldListEditorTest {
    @Test
    public void savesANewListRenamesOneAfterAPauseAndDeletesOne() {
        TodoListEditActivity editor = Robolectric.buildActivity(TodoListEditActivity.class).setup().get();
        // With no list handed over, the action bar shows the create-new-list title.
        assertEquals(editor.getString(R.string.createNewList), editor.getSupportActionBar().getTitle().toString());
        // The 1.2.7 password fields, copy and save buttons and delete item of the shared layout and menu are hidden.
        assertFalse(editor.findViewById(R.id.newPasswordField).isShown() || editor.findViewById(R.id.addButton).isShown() || editor.findViewById(R.id.saveButton).isShown() || actionBar(editor).getMenu().findItem(R.id.actionDelete).isVisible());
        ((EditText) editor.findViewById(R.id.nameEditor)).setText("Shopping");
        // The save action item stores the list and finishes the editor.
        menu(editor, R.id.actionSave);
        assertTrue(editor.isFinishing());
        service().load();
        // The stored tutorial list is kept to hand to the next editor and to compare ids
        // afterward.
        TodoList tutorial = service().lists.get(0);
        assertEquals(Arrays.asList(tutorial.name, "Shopping"), names());

        // Renaming keeps the list's id, password and tasks, also when the screen was paused before saving.
        tutorial.password = "1234";
        // The password is written to storage first, so the check below shows the rename kept it
        // rather than clearing it.
        service().writeList(tutorial);
        Transfer.INSTANCE.put("todoList", AppStateKt.todoListOf(tutorial));
        ActivityController<TodoListEditActivity> controller = Robolectric.buildActivity(TodoListEditActivity.class).setup();
        editor = controller.get();
        assertEquals(tutorial.name, text(editor, R.id.nameEditor));
        // Runs a full pause, stop, restart, start and resume cycle on the editor before the rename
        // is typed.
        controller.pause().stop().restart().start().resume();
        // For an existing list the delete button is visible.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.deleteButton).getVisibility());
        ((EditText) editor.findViewById(R.id.nameEditor)).setText("Tutorial 2");
        menu(editor, R.id.actionSave);
        service().load();
        assertEquals(Arrays.asList("Tutorial 2", "Shopping"), names());
        // The same id means the rename updated the tutorial list instead of creating a new one.
        assertEquals(tutorial.id, service().lists.get(0).id);
        assertEquals("1234", service().lists.get(0).password);
        // All five tutorial tasks survive the rename.
        assertEquals(5, service().lists.get(0).items.size());

        // Delete removes the list.
        Transfer.INSTANCE.put("todoList", AppStateKt.todoListOf(service().lists.get(1)));
        // This editor gets the second stored list, Shopping, which the delete below removes.
        editor = Robolectric.buildActivity(TodoListEditActivity.class).setup().get();
        editor.findViewById(R.id.deleteButton).performClick();
        assertTrue(editor.isFinishing());
        service().load();
        // Only the renamed tutorial list is left.
        assertEquals(Arrays.asList("Tutorial 2"), names());
    }

    /**
     * Returns list names in the service's current order; callers run load() first so the names
     * reflect storage.
     */
    private static List<String> names() {
        List<String> names = new ArrayList<>();
        for (TodoList list : service().lists) {
            names.add(list.name);
        }
        return names;
    }
}
