package app.todo.home;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import actions.SimpleAction;
import app.layout.ItemView;
import app.layout.ViewFactory;
import app.list.ItemMoveListener;
import app.settings.ComponentFactory;
import app.todo.TodoItem;
import app.todo.TodoList;
import app.theme.dialog.DialogBuilder;
import app.util.PasswordSubmitListener;

import app.todo.TodoService;
import com.ixvabex.todo.R;

import java.util.Iterator;
import java.util.List;

// Callbacks for the todo screen: item view creation, password submission
// and item moves.
public final class TodoListCallbacks implements ItemMoveListener, ViewFactory, PasswordSubmitListener {
    public final TodoFragment owner;

    public TodoListCallbacks(TodoFragment owner) {
        this.owner = owner;
    }

    @Override
    public ItemView createView(Context ctx) {
        TodoFragment fragment = this.owner;
        TodoItemView view = new TodoItemView(ctx);
        view.setTodoItemEventsHandler(fragment);
        return view;
    }

    @Override
    public void accept(Object o) {
        String password = (String) o;
        TodoFragment fragment = this.owner;
        // accept expects a non-null String; the comparison is exact and case-sensitive, and a null
        // stored password matches no input.
        if (password.equals(fragment.getTodoService().currentList().password)) {
            fragment.showPasswordView(false);
        } else {
            DialogBuilder dialog = new DialogBuilder(fragment.getContext());
            Integer themeId = fragment.getTopicsRepository().getEntryId();
            // A null entry id falls back to theme 0.
            dialog.themeRes = themeId != null ? themeId.intValue() : 0;
            dialog.messageRes = R.string.wrong_password;
            dialog.setOkAction(new SimpleAction(1));
            dialog.show();
        }
    }

    @Override
    public void onItemMoved(int from, int to) {
        TodoFragment fragment = this.owner;
        // Save the reordered items in one transaction.
        ComponentFactory vm = fragment.viewModel;
        // Without a view model the move is dropped: nothing is reordered or saved.
        if (vm != null) {
            TodoService store = (TodoService) vm.source;
            SQLiteDatabase db = store.database;
            // With no database the items are still reordered in memory and written without a
            // surrounding transaction.
            if (db != null) {
                db.beginTransaction();
            }

            TodoList mem = store.currentList();
            // from and to count the shown rows; completed items may be hidden between them.
            List<TodoItem> shown = store.visibleItems();
            // Shown-row positions are mapped to indexes in the full item list before the move.
            // Example: with items A, B (completed, hidden) and C, moving row 0 to row 1 moves A
            // from index 0 to C's index 2.
            mem.moveItem(mem.items.indexOf(shown.get(from)), mem.items.indexOf(shown.get(to)));
            // Every item of the list is written, not only the moved one, so any item whose
            // position changed is saved.
            Iterator<TodoItem> it = mem.items.iterator();
            while (it.hasNext()) {
                store.writeItem(it.next());
            }
            if (db != null) {
                db.setTransactionSuccessful();
            }
            if (db != null) {
                db.endTransaction();
            }

            vm.updateLiveData();
        }


    }
}
