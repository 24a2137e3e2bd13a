package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.todo.TodoDatabaseHelper;
import app.todo.TodoItem;
import app.todo.TodoList;

import com.ixvabex.todo.TodoApp;

import holders.ValueHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The todo service: every list and item in memory (d), the current list id (a) and the open
 * database (e). i() and j() write rows only; callers keep memory in step themselves.
 */
public final class nH {
    public long a;
    public final TodoApp b;
    public final Object c;
    public ArrayList<TodoList> d = new ArrayList<>();
    public SQLiteDatabase e;

    /**
     * Opens the database at once, because TodoApp writes the tutorial list before f() loads.
     */
    public nH(TodoApp app, ValueHolder settings) {
        this.b = app;
        this.c = settings;
        this.e = new TodoDatabaseHelper(app).getWritableDatabase();
    }

    private SharedPreferences preferences() {
        return (SharedPreferences) ((ValueHolder) ((ValueHolder) this.c).value).value;
    }

    /**
     * The current list's items, without completed ones while "hideCompletedItems" is on.
     */
    public final List<TodoItem> a() {
        boolean hideCompleted = preferences().getBoolean("hideCompletedItems", false);
        ArrayList<TodoItem> visible = new ArrayList<>();
        for (TodoItem item : b().items) {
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
    public final TodoList b() {
        for (TodoList list : this.d) {
            if (list.id == this.a) {
                return list;
            }
        }
        if (this.d.isEmpty()) {
            TodoList list = new TodoList(System.currentTimeMillis(), "", 0, new Date().getTime(), 0L, 0L, "", new ArrayList());
            this.d.add(list);
            j(list);
        }
        l(this.d.get(0).id);
        return this.d.get(0);
    }

    /**
     * Loads every list and item in index order. Indexes are renumbered from 0, since the tutorial
     * items are written from 1.
     */
    public final void f() {
        ArrayList<TodoList> lists = new ArrayList<>();
        HashMap<Long, TodoList> byId = new HashMap<>();
        Cursor listCursor = this.e.query("todo_lists", null, null, null, null, null, "idx");
        while (listCursor.moveToNext()) {
            TodoList list = new TodoList(listCursor.getLong(listCursor.getColumnIndexOrThrow("todoListId")), text(listCursor, "name"),
                    listCursor.getInt(listCursor.getColumnIndexOrThrow("idx")), listCursor.getLong(listCursor.getColumnIndexOrThrow("createDate")),
                    listCursor.getLong(listCursor.getColumnIndexOrThrow("dueDate")), listCursor.getLong(listCursor.getColumnIndexOrThrow("remindDate")),
                    text(listCursor, "password"), new ArrayList());
            lists.add(list);
            byId.put(list.id, list);
        }
        listCursor.close();
        Cursor itemCursor = this.e.query("todo_items", null, null, null, null, null, "idx");
        while (itemCursor.moveToNext()) {
            TodoList list = byId.get(itemCursor.getLong(itemCursor.getColumnIndexOrThrow("todoListId")));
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
            list.reindex();
        }
        this.d = lists;
        this.a = preferences().getLong("listId", 0L);
    }

    // Columns added by an upgrade (password) may hold NULL.
    private static String text(Cursor cursor, String column) {
        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        return value != null ? value : "";
    }

    /**
     * Deletes the item with this id from its list and the database, and saves the renumbered rest.
     */
    public final void g(long itemId) {
        this.e.beginTransaction();
        this.e.delete("todo_items", "todoItemId = ?", new String[]{String.valueOf(itemId)});
        for (TodoList list : this.d) {
            Iterator<TodoItem> iterator = list.items.iterator();
            boolean removed = false;
            while (iterator.hasNext()) {
                if (iterator.next().id == itemId) {
                    iterator.remove();
                    removed = true;
                }
            }
            if (removed) {
                list.reindex();
                for (TodoItem item : list.items) {
                    i(item);
                }
            }
        }
        this.e.setTransactionSuccessful();
        this.e.endTransaction();
    }

    /**
     * Deletes the list with this id and its items, and saves the renumbered rest. When it was the
     * current list another one is selected.
     */
    public final void h(long listId) {
        String[] args = {String.valueOf(listId)};
        this.e.beginTransaction();
        this.e.delete("todo_items", "todoListId = ?", args);
        this.e.delete("todo_lists", "todoListId = ?", args);
        Iterator<TodoList> iterator = this.d.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().id == listId) {
                iterator.remove();
            }
        }
        k();
        for (TodoList list : this.d) {
            j(list);
        }
        this.e.setTransactionSuccessful();
        this.e.endTransaction();
        if (this.a == listId) {
            b();
        }
    }

    public final void i(TodoItem item) {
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
        this.e.insertWithOnConflict("todo_items", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void j(TodoList list) {
        ContentValues values = new ContentValues();
        values.put("todoListId", list.id);
        values.put("name", list.name);
        values.put("idx", list.index);
        values.put("createDate", list.createDate);
        values.put("dueDate", list.dueDate);
        values.put("remindDate", list.remindDate);
        values.put("password", list.password);
        this.e.insertWithOnConflict("todo_lists", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void k() {
        for (int position = 0; position < this.d.size(); position++) {
            this.d.get(position).index = position;
        }
    }

    /**
     * Selects the list with this id and keeps the choice under "listId".
     */
    public final void l(long listId) {
        this.a = listId;
        preferences().edit().putLong("listId", listId).apply();
    }

    /**
     * Adds a new item to the current list: at the end, or on top while "newItemsToTop" is on.
     */
    public final void m(TodoItem item) {
        TodoList list = b();
        if (!preferences().getBoolean("newItemsToTop", false)) {
            list.addItem(item);
            i(item);
            return;
        }
        list.items.add(0, item);
        list.reindex();
        this.e.beginTransaction();
        for (TodoItem listItem : list.items) {
            i(listItem);
        }
        this.e.setTransactionSuccessful();
        this.e.endTransaction();
    }

    /**
     * Saves a list: an id already in d replaces that entry, a new one is appended (index -1
     * becomes the end). Its items are not written.
     */
    public final void n(TodoList list) {
        for (int position = 0; position < this.d.size(); position++) {
            if (this.d.get(position).id == list.id) {
                this.d.set(position, list);
                j(list);
                return;
            }
        }
        if (list.index < 0) {
            list.index = this.d.size();
        }
        this.d.add(list);
        j(list);
    }
}
