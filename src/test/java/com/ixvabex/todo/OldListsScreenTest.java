package com.ixvabex.todo;

import static com.ixvabex.todo.OldScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.billing.BillingManager;
import app.todo.TodoList;

import com.ixvabex.impbilling.BuyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.TodoListView;

/** The 0.3.0 lists screen (com.ixvabex.todo.TodoListActivity), started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class OldListsScreenTest {
    @Test
    public void rowsSelectDeleteEditAndCreateUpToFiveListsWithoutPro() {
        // A static field outlives any one activity, so it is cleared before the first screen
        // starts and again once the buy screen has been started further down.
        BuyActivity.isShowing = false;
        String tutorial = service().currentList().name;
        // Two lists exist from here on: the seeded one whose name was just read, then Work with id
        // 7, and the rows are expected in that order.
        service().saveList(new TodoList(7L, "Work", -1, 0L, 0L, 0L, "", new ArrayList()));
        TodoListActivity activity = Robolectric.buildActivity(TodoListActivity.class).setup().get();
        assertEquals(Arrays.asList(tutorial, "Work"), names(activity));

        // A tap selects the list and goes back; home then shows it.
        row(activity, "Work").findViewById(R.id.todoInfo).performClick();
        assertTrue(activity.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home screen's title is asserted only after the main looper has run the work that the
        // new activity posted.
        ShadowLooper.idleMainLooper();
        assertEquals("Work", home.getToolbar().getTitle().toString());

        // A long press asks, then deletes the list.
        activity = Robolectric.buildActivity(TodoListActivity.class).setup().get();
        // performLongClick returns true only when a listener consumed the press, so this also
        // checks that a handler is attached.
        assertTrue(row(activity, "Work").findViewById(R.id.todoInfo).performLongClick());
        AlertDialog ask = (AlertDialog) dialog();
        assertEquals(activity.getString(R.string.deleteListMessage), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(tutorial), names(activity));
        // load rereads storage, so a size of 1 shows that the delete was stored and not only
        // dropped from the screen.
        service().load();
        assertEquals(1, service().lists.size());

        // The edit icon opens the editor with that list.
        row(activity, tutorial).findViewById(R.id.editButton).performClick();
        // next pops the intent that the edit icon started, and building the editor with it hands
        // that list over.
        TodoListEditActivity editor = Robolectric.buildActivity(TodoListEditActivity.class, next(activity)).setup().get();
        assertEquals(tutorial, text(editor, R.id.nameEditor));
        // A rename there shows here at once.
        ((EditText) editor.findViewById(R.id.nameEditor)).setText("Renamed");
        menu(editor, R.id.actionSave);
        // The names are read again from the lists screen, which was not restarted, so the rename
        // reached it while it stayed open.
        assertEquals(Arrays.asList("Renamed"), names(activity));

        // The create item opens it empty, until five lists without pro ask to buy.
        menu(activity, R.id.actionCreateNewList);
        editor = Robolectric.buildActivity(TodoListEditActivity.class, next(activity)).setup().get();
        assertEquals("", text(editor, R.id.nameEditor));
        assertEquals(View.GONE, editor.findViewById(R.id.deleteButton).getVisibility());
        // After the delete only the seeded list is left, and ids 2 to 5 add four more, making five
        // lists, so the next create shows the buy dialog instead of the editor.
        for (long id = 2; id <= 5; id++) {
            service().saveList(new TodoList(id, "List " + id, -1, 0L, 0L, 0L, "", new ArrayList()));
        }
        menu(activity, R.id.actionCreateNewList);
        AlertDialog buy = (AlertDialog) dialog();
        assertEquals(activity.getString(R.string.maximumNumberOfListsExceeded), ((TextView) buy.findViewById(android.R.id.message)).getText().toString());
        buy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BuyActivity.class.getName(), next(activity).getComponent().getClassName());
        BuyActivity.isShowing = false;
        // The store's state is checked before proPurchased is set, so this step runs without pro.
        assertFalse(((Application) activity.getApplication()).getStore().getState().isPro());
        BillingManager.getInstance().proPurchased = true;
        menu(activity, R.id.actionCreateNewList);
        assertEquals(TodoListEditActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next one, and it
     * gives null when nothing was started.
     */
    private static Intent next(TodoListActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<View> rows(TodoListActivity activity) {
        TodoListView view = Screens.find(activity.getWindow().getDecorView(), TodoListView.class).get(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(view.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(TodoListActivity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            names.add(((TextView) row.findViewById(R.id.listName)).getText().toString());
        }
        return names;
    }

    /**
     * indexOf gives -1 for a name that is not shown, so get throws IndexOutOfBoundsException and a
     * wrong name fails at once.
     */
    private static View row(TodoListActivity activity, String name) {
        return rows(activity).get(names(activity).indexOf(name));
    }
}
