package app.todo;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixvabex.todo.TodoApp;

import holders.ValueHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The todo service: every list and item in memory (lists), the current list id and the open
 * database. writeItem() and writeList() write rows only; callers keep memory in step themselves.
 */
public final class TodoService {
    /**
     * The id of the selected list. It may name a list that no longer exists, and currentList()
     * repairs that on its next call.
     */
    public long currentListId;
    public final TodoApp app;
    public final Object settings;
    /**
     * Replaced as a whole by load(). Position in this list is the display order, and
     * reindexLists() sets each entry's index to its position.
     */
    public ArrayList<TodoList> lists = new ArrayList<>();
    /**
     * Kept open for the service's lifetime; SettingsResultCallback also runs its own transaction
     * on it.
     */
    public SQLiteDatabase database;

    /**
     * Opens the database at once, because TodoApp writes the tutorial list before load() runs.
     */
    public TodoService(TodoApp app, ValueHolder settings) {
        this.app = app;
        this.settings = settings;
        this.database = new TodoDatabaseHelper(app).getWritableDatabase();
    }

    private SharedPreferences preferences() {
        // settings holds a holder whose value is the SharedPreferences; if either level holds
        // anything else, the cast throws.
        return (SharedPreferences) ((ValueHolder) ((ValueHolder) this.settings).value).value;
    }

    /**
     * The current list's items, without completed ones while "hideCompletedItems" is on.
     */
    public final List<TodoItem> visibleItems() {
        // The switch is read on every call, so toggling it takes effect at once without a reload.
        boolean hideCompleted = preferences().getBoolean("hideCompletedItems", false);
        ArrayList<TodoItem> visible = new ArrayList<>();
        for (TodoItem item : currentList().items) {
            // For example, items A (completed), B and C with the switch on give [B, C], and with
            // it off give all three. The returned list is new, so changing it leaves the list's
            // own items alone.
            if (!hideCompleted || !item.isCompleted()) {
                visible.add(item);
            }
        }
        return visible;
    }

    /**
     * The current list. When its id is gone the first list is selected, and with no list at all
     * an empty one is made.
     */
    public final TodoList currentList() {
        for (TodoList list : this.lists) {
            if (list.id == this.currentListId) {
                return list;
            }
        }
        // The new list uses the current time as its id and index 0. It is written at once, so it
        // is there after a reload.
        if (this.lists.isEmpty()) {
            TodoList list = new TodoList(System.currentTimeMillis(), "", 0, new Date().getTime(), 0L, 0L, "", new ArrayList());
            this.lists.add(list);
            writeList(list);
        }
        // selectList also saves the choice, so a stale "listId" in preferences is replaced. For
        // example, lists [7, 9] with currentListId 3 select 7 and return it.
        selectList(this.lists.get(0).id);
        return this.lists.get(0);
    }

    /**
     * Loads every list and item in index order. Indexes are renumbered from 0, since the tutorial
     * items are written from 1.
     */
    public final void load() {
        ArrayList<TodoList> lists = new ArrayList<>();
        HashMap<Long, TodoList> byId = new HashMap<>();
        // Ordered by "idx" so lists arrive in saved order. Items are queried the same way and
        // appended to their list, so each list's items also stay in saved order.
        Cursor listCursor = this.database.query("todo_lists", null, null, null, null, null, "idx");
        while (listCursor.moveToNext()) {
            TodoList list = new TodoList(listCursor.getLong(listCursor.getColumnIndexOrThrow("todoListId")), text(listCursor, "name"),
                    listCursor.getInt(listCursor.getColumnIndexOrThrow("idx")), listCursor.getLong(listCursor.getColumnIndexOrThrow("createDate")),
                    listCursor.getLong(listCursor.getColumnIndexOrThrow("dueDate")), listCursor.getLong(listCursor.getColumnIndexOrThrow("remindDate")),
                    text(listCursor, "password"), new ArrayList());
            lists.add(list);
            byId.put(list.id, list);
        }
        listCursor.close();
        Cursor itemCursor = this.database.query("todo_items", null, null, null, null, null, "idx");
        while (itemCursor.moveToNext()) {
            // byId lets each item find its owning list with one map lookup instead of a scan.
            TodoList list = byId.get(itemCursor.getLong(itemCursor.getColumnIndexOrThrow("todoListId")));
            // An item whose list id has no loaded list is skipped and so is absent from memory,
            // while its row stays in the table.
            if (list != null) {
                list.items.add(new TodoItem(itemCursor.getLong(itemCursor.getColumnIndexOrThrow("todoItemId")), list.id,
                        itemCursor.getInt(itemCursor.getColumnIndexOrThrow("idx")), text(itemCursor, "text"), text(itemCursor, "notes"),
                        itemCursor.getLong(itemCursor.getColumnIndexOrThrow("createDate")), itemCursor.getLong(itemCursor.getColumnIndexOrThrow("completeDate")),
                        itemCursor.getLong(itemCursor.getColumnIndexOrThrow("dueDate")), itemCursor.getLong(itemCursor.getColumnIndexOrThrow("remindDate")),
                        itemCursor.getInt(itemCursor.getColumnIndexOrThrow("importance"))));
            }
        }
        itemCursor.close();
        for (TodoList list : lists) {
            // The new numbers exist only in memory, because load() writes nothing back.
            list.reindex();
        }
        // Assigned only after both cursors are read, so an exception partway leaves the previous
        // lists in place.
        this.lists = lists;
        // With nothing stored this is 0, and currentList() then falls back to the first list
        // unless some list has id 0.
        this.currentListId = preferences().getLong("listId", 0L);
    }

    // Columns added by an upgrade (password) may hold NULL.
    private static String text(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws when the table has no such column.
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value != null ? value : "";
    }

    /**
     * Deletes the item with this id from its list and the database, and saves the renumbered rest.
     */
    public final void deleteItem(long itemId) {
        // The row delete and the rewrites of the remaining items commit together.
        this.database.beginTransaction();
        this.database.delete("todo_items", "todoItemId = ?", new String[]{String.valueOf(itemId)});
        for (TodoList list : this.lists) {
            Iterator<TodoItem> iterator = list.items.iterator();
            boolean removed = false;
            while (iterator.hasNext()) {
                // The scan does not stop at a match, so every list is checked and every match is
                // removed.
                if (iterator.next().id == itemId) {
                    iterator.remove();
                    removed = true;
                }
            }
            if (removed) {
                // Only a list that lost an item is renumbered, and then all its remaining items
                // are written, not just those after the gap.
                list.reindex();
                for (TodoItem item : list.items) {
                    writeItem(item);
                }
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
    }

    /**
     * Deletes the list with this id and its items, and saves the renumbered rest. When it was the
     * current list another one is selected.
     */
    public final void deleteList(long listId) {
        String[] args = {String.valueOf(listId)};
        this.database.beginTransaction();
        // Item rows go first by list id, so no item row is left pointing at the deleted list.
        this.database.delete("todo_items", "todoListId = ?", args);
        this.database.delete("todo_lists", "todoListId = ?", args);
        Iterator<TodoList> iterator = this.lists.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == listId) {
                iterator.remove();
            }
        }
        // For example, lists at indexes 0, 1 and 2 with 1 deleted become 0 and 1, and every
        // remaining list is rewritten so the stored idx values match.
        reindexLists();
        for (TodoList list : this.lists) {
            writeList(list);
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        // This runs after the transaction ends. currentList() then finds no match and selects the
        // first list, or creates and writes a new empty one when none is left.
        if (this.currentListId == listId) {
            currentList();
        }
    }

    public final void writeItem(TodoItem item) {
        ContentValues values = new ContentValues();
        values.put("todoItemId", item.id);
        values.put("todoListId", item.listId);
        values.put("idx", item.index);
        values.put("text", item.text);
        values.put("notes", item.notes);
        values.put("createDate", item.createDate);
        values.put("completeDate", item.completeDate);
        values.put("dueDate", item.dueDate);
        values.put("remindDate", item.remindDate);
        values.put("importance", item.importance);
        // CONFLICT_REPLACE replaces a row that clashes on a unique key, so this one method both
        // inserts new items and updates existing ones.
        this.database.insertWithOnConflict("todo_items", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void writeList(TodoList list) {
        ContentValues values = new ContentValues();
        values.put("todoListId", list.id);
        values.put("name", list.name);
        values.put("idx", list.index);
        values.put("createDate", list.createDate);
        values.put("dueDate", list.dueDate);
        values.put("remindDate", list.remindDate);
        values.put("password", list.password);
        // The same replace-on-conflict write as writeItem; the list's items are not touched.
        this.database.insertWithOnConflict("todo_lists", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Changes memory only; callers write the lists afterwards, as deleteList does.
     */
    public final void reindexLists() {
        for (int position = 0; position < this.lists.size(); position++) {
            this.lists.get(position).index = position;
        }
    }

    /**
     * Selects the list with this id and keeps the choice under "listId".
     */
    public final void selectList(long listId) {
        this.currentListId = listId;
        // apply() saves asynchronously, while the in-memory id changes at once.
        preferences().edit().putLong("listId", listId).apply();
    }

    /**
     * Adds a new item to the current list: at the end, or on top while "newItemsToTop" is on.
     */
    public final void addItem(TodoItem item) {
        TodoList list = currentList();
        if (!preferences().getBoolean("newItemsToTop", false)) {
            // Only the new item is written on this path.
            list.addItem(item);
            writeItem(item);
            return;
        }
        // Inserting at position 0 shifts every other item down, so the whole list is renumbered
        // and rewritten in one transaction. For example, [A, B] plus N becomes N, A, B at indexes
        // 0, 1, 2.
        list.items.add(0, item);
        list.reindex();
        this.database.beginTransaction();
        for (TodoItem listItem : list.items) {
            writeItem(listItem);
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
    }

    /**
     * Saves a list: an id already in lists replaces that entry, a new one is appended (index -1
     * becomes the end). Its items are not written.
     */
    public final void saveList(TodoList list) {
        for (int position = 0; position < this.lists.size(); position++) {
            if (this.lists.get(position).id == list.id) {
                // The replacement takes the old entry's position in lists, whatever its own index
                // field says.
                this.lists.set(position, list);
                writeList(list);
                return;
            }
        }
        // A negative index means no place was chosen. For example, with 3 lists an index of -1
        // becomes 3.
        if (list.index < 0) {
            list.index = this.lists.size();
        }
        this.lists.add(list);
        writeList(list);
    }
}
