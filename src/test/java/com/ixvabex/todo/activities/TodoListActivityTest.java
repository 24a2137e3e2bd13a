/*
 * Tests the lists screen in the activities package over the seeded list plus Home with id 10 and
 * Work with id 11, which setUp adds. rows reads the names shown by the RecyclerView inside the
 * DragListView, and stored reads the service's order. started pops the next started intent and
 * gives its class name, or null. One test drags and selects a list, and the other checks that the
 * edit and create actions hand the list editor its list through Transfer, or the buy screen once
 * five lists exist without pro.
 */
package com.ixvabex.todo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillingManager;
import app.todo.TodoList;

import app.todo.TodoService;
import com.ixvabex.billing.BuyAppActivity;
import com.ixvabex.todo.R;
import com.ixvabex.todo.Screens;
import com.ixvabex.todo.TodoApp;
import com.ixvabex.todo.activities.main.MainActivity;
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
import org.robolectric.annotation.Config;

import unnamed.Transfer;
import unnamed.ViewIds;

/** The 1.2.7 lists screen, started by an explicit intent, over the tutorial list and two more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class TodoListActivityTest {
    private TodoApp app;
    private TodoService service;
    private TodoListActivity lists;

    @Before
    public void setUp() {
        app = (TodoApp) RuntimeEnvironment.getApplication();
        service = app.todoService;
        // With the seeded list, these make three lists in the order seeded, Home, Work.
        addList(10, "Home");
        addList(11, "Work");
    }

    private void addList(long id, String name) {
        service.saveList(new TodoList(id, name, -1, 0, 0, 0, "", new ArrayList<>()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void start() {
        lists = Robolectric.buildActivity(TodoListActivity.class, new Intent(app, TodoListActivity.class)).setup().get();
        idle();
    }

    private RecyclerView list() {
        return ((DragListView) lists.findViewById(ViewIds.todoListList)).getRecyclerView();
    }

    private List<String> rows() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for a row that has no bound holder, so
            // every row has to be laid out for this to work.
            names.add(((TextView) list().findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.listName)).getText().toString());
        }
        return names;
    }

    private List<String> stored() {
        List<String> names = new ArrayList<>();
        for (TodoList list : service.lists) {
            names.add(list.name);
        }
        return names;
    }

    private String started() {
        Intent intent = shadowOf(lists).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void create() {
        Menu menu = Screens.find(lists.getWindow().getDecorView(), Toolbar.class).get(0).getMenu();
        menu.performIdentifierAction(R.id.actionCreateNewList, 0);
    }

    @Test
    public void showsEveryListDragReordersAndTapSelects() throws Exception {
        // The main screen is built first, so its title must follow the list selected later while
        // it stays open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        start();
        List<String> names = stored();
        assertEquals(3, names.size());
        assertEquals(names, rows());
        // The private listener field is read by reflection to fire a drag end without touch
        // events, which ties the test to that field name in DragListView.
        Field field = DragListView.class.getDeclaredField("mDragListListener");
        field.setAccessible(true);
        ((DragListView.DragListListener) field.get(lists.findViewById(ViewIds.todoListList))).onItemDragEnded(0, 2);
        idle();
        // Moving position 0 to 2 turns seeded, Home, Work into Home, Work, seeded, and storage
        // must keep that order after load.
        names.add(2, names.remove(0));
        assertEquals(names, rows());
        service.load();
        assertEquals(names, stored());
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(lists.isFinishing());
        // Position 0 now holds Home, so a tap makes id 10 current, stores it under listId and sets
        // the open main screen's title to 0/0 Home for that empty list.
        assertEquals(10, service.currentList().id);
        assertEquals(10, app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE).getLong("listId", 0));
        assertEquals("0/0 Home", main.getTitle().toString());
    }

    @Test
    public void editAndCreateOpenTheListEditor() {
        start();
        // Before any drag, position 1 holds Home, so Transfer must carry the list with id 10.
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editButton).performClick();
        assertEquals(TodoListEditActivity.class.getName(), started());
        assertEquals(10, ((unnamed.TodoList) Transfer.INSTANCE.get("todoList")).getId());
        create();
        assertEquals(TodoListEditActivity.class.getName(), started());
        // The create action leaves no list in Transfer, so the editor starts empty.
        assertNull(Transfer.INSTANCE.get("todoList"));
        // Without pro, five lists are the most: create opens the buy screen.
        addList(12, "A");
        addList(13, "B");
        create();
        assertEquals(BuyAppActivity.class.getName(), started());
        BillingManager.getInstance().proPurchased = true;
        create();
        assertEquals(TodoListEditActivity.class.getName(), started());
    }
}
