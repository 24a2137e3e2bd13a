package app.todo.home;

import android.database.sqlite.SQLiteDatabase;

import app.settings.ComponentFactory;
import app.todo.CompletedItemSelector;
import app.todo.TodoItem;
import app.todo.TodoList;

import kotlin.collections.CollectionsKt;

import app.todo.TodoService;

import java.util.Iterator;

// Clears all items of the current list (mode 0) or only its completed items
// (any other mode).
public final class TodoListClearTask implements Runnable {
    public final int mode;
    public final TodoFragment owner;

    public TodoListClearTask(TodoFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TodoFragment fragment = this.owner;
                ComponentFactory vm = fragment.viewModel;
                if (vm != null) {
                    TodoService store = (TodoService) vm.source;
                    // Memory is cleared even when there is no database; in that case the row
                    // delete below is skipped.
                    store.currentList().items.clear();
                    long listId = store.currentListId;
                    SQLiteDatabase db = store.database;
                    if (db != null) {
                        // The list id is passed as a bound argument rather than concatenated into
                        // the WHERE clause.
                        db.delete("todo_items", "todoListId = ?", new String[]{String.valueOf(listId)});
                    }

                    vm.updateLiveData();
                    return;
                }
                return;
            }
            default: {
                TodoFragment fragment = this.owner;


                ComponentFactory vm = fragment.viewModel;
                if (vm == null) {
                    return;
                }
                TodoService store = (TodoService) vm.source;
                SQLiteDatabase db = store.database;
                if (db != null) {
                    db.beginTransaction();
                }

                TodoList list = store.currentList();
                // CompletedItemSelector decides which items leave memory, while the row delete
                // below filters on completeDate, so both conditions must select the same items to
                // keep memory and storage in step.
                CollectionsKt.removeAll(list.items, CompletedItemSelector.INSTANCE);
                // Reindexing runs before the rewrite loop, so the rewritten rows carry the updated
                // indexes.
                list.reindex();

                long listId = store.currentListId;
                if (db != null) {
                    db.delete("todo_items", "todoListId = ? AND completeDate != 0",
                            new String[]{String.valueOf(listId)});
                }

                // Store the remaining items again after reindexing.
                TodoList afterDelete = store.currentList();
                Iterator<TodoItem> it = afterDelete.items.iterator();
                while (it.hasNext()) {
                    store.writeItem(it.next());
                }
                if (db != null) {
                    // Success is marked only after every write; endTransaction then commits, or
                    // rolls back if success was never marked.
                    db.setTransactionSuccessful();
                }
                if (db != null) {
                    db.endTransaction();
                }
                vm.updateLiveData();
                return;
            }
        }
    }
}
