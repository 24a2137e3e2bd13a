package com.ixvabex.todo;

import static com.ixvabex.todo.OldScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import app.todo.TodoItem;
import app.todo.TodoList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppStateKt;
import unnamed.HelpersKt;
import unnamed.Transfer;

/** The 0.3.0 task editor (com.ixvabex.todo.TodoEditActivity), started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldTaskEditorTest {
    @Test
    public void editsAHandedTaskCreatesOneInTheCurrentListAndDeletes() {
        TodoList list = service().currentList();
        TodoItem seeded = list.items.get(1);
        Calendar due = Calendar.getInstance();
        due.set(2031, Calendar.MARCH, 9);
        // Two of these values are read back after the save: 5000L as completeDate and 2 as
        // importance, which shows that the editor keeps the fields it does not show.
        TodoItem task = new TodoItem(seeded.id, list.id, 1, seeded.text, "Notes", seeded.createDate, 5000L, due.getTimeInMillis(), 0L, 2);
        list.addItem(task);
        service().writeItem(task);
        // The editor is built with a plain intent, so this Transfer entry is the only way it
        // learns which task to edit.
        Transfer.INSTANCE.put("todoItem", AppStateKt.todoItemOf(task));
        ActivityController<TodoEditActivity> controller = Robolectric.buildActivity(TodoEditActivity.class).setup();
        TodoEditActivity editor = controller.get();
        assertEquals(editor.getString(R.string.editTodo), editor.getSupportActionBar().getTitle().toString());
        assertEquals(task.text, text(editor, R.id.textEditor));
        assertEquals("Notes", text(editor, R.id.notesEditor));
        // The 1.2.7 save button, importance rows and delete item of the shared layout and menu are hidden.
        assertFalse(editor.findViewById(R.id.saveButton).isShown() || editor.findViewById(R.id.todoStatusLayout).isShown() || actionBar(editor).getMenu().findItem(R.id.actionDelete).isVisible());
        assertEquals(HelpersKt.format(new Date(task.dueDate)), text(editor, R.id.dueDateEditor));

        // After a pause the screen still edits the same task.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.deleteButton).getVisibility());

        // The picker starts at the due date; a picked day is shown, and clearing brings back the prompt.
        editor.findViewById(R.id.dueDateEditor).performClick();
        // The cast fails if the latest dialog is not a date picker, and the picker is expected to
        // open on the due date of March 9, 2031.
        DatePickerDialog picker = (DatePickerDialog) dialog();
        assertEquals(2031, picker.getDatePicker().getYear());
        assertEquals(Calendar.MARCH, picker.getDatePicker().getMonth());
        // Calendar months are zero based, so Calendar.JULY rather than 7 is passed.
        picker.updateDate(2032, Calendar.JULY, 4);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The same Calendar is reused for the expected text, so both sides go through
        // HelpersKt.format and only the picked day differs.
        due.set(2032, Calendar.JULY, 4);
        assertEquals(HelpersKt.format(due.getTime()), text(editor, R.id.dueDateEditor));
        editor.findViewById(R.id.clearDueDateButton).performClick();
        assertEquals(editor.getString(R.string.addDueDate), text(editor, R.id.dueDateEditor));
        assertEquals(View.GONE, editor.findViewById(R.id.clearDueDateButton).getVisibility());

        // Saving changes that task and keeps its completion and importance.
        ((EditText) editor.findViewById(R.id.textEditor)).setText("Changed");
        menu(editor, R.id.actionSave);
        assertTrue(editor.isFinishing());
        service().load();
        List<TodoItem> items = service().currentList().items;
        // The count stays at 5, so saving replaced the task at index 1 and added none, and dueDate
        // is 0 because the date was cleared before the save.
        assertEquals(5, items.size());
        TodoItem saved = items.get(1);
        assertEquals(task.id, saved.id);
        assertEquals("Changed", saved.text);
        assertEquals(0L, saved.dueDate);
        assertEquals(5000L, saved.completeDate);
        assertEquals(2, saved.importance);

        // Handed none, it creates a task in the current list.
        service().saveList(new TodoList(7L, "Work", -1, 0L, 0L, 0L, "", new ArrayList()));
        // Work, with id 7, becomes the current list, and it is read back below as the second
        // stored list, after the seeded one.
        service().selectList(7L);
        // No Transfer entry is put before this start, and the title then shows the create text
        // instead of the edit text.
        editor = Robolectric.buildActivity(TodoEditActivity.class).setup().get();
        assertEquals(editor.getString(R.string.createNewTodo), editor.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.deleteButton).getVisibility());
        ((EditText) editor.findViewById(R.id.textEditor)).setText("New task");
        menu(editor, R.id.actionSave);
        service().load();
        items = service().lists.get(1).items;
        assertEquals(1, items.size());
        assertEquals("New task", items.get(0).text);

        // Delete removes the handed task.
        Transfer.INSTANCE.put("todoItem", AppStateKt.todoItemOf(items.get(0)));
        editor = Robolectric.buildActivity(TodoEditActivity.class).setup().get();
        editor.findViewById(R.id.deleteButton).performClick();
        assertTrue(editor.isFinishing());
        service().load();
        assertEquals(0, service().lists.get(1).items.size());
    }
}
