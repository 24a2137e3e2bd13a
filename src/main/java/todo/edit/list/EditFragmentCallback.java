package todo.edit.list;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.todo.TodoService;
import com.ixvabex.todo.R;

import java.util.Date;
import java.util.Iterator;

import actions.SimpleAction;
import app.theme.dialog.DialogBuilder;
import app.todo.TodoItem;
import app.todo.TodoList;
import callbacks.DialogCallback;
import app.util.PasswordSubmitListener;
import menu.MenuItemClickListener;

public final class EditFragmentCallback
implements MenuItemClickListener,
PasswordSubmitListener {
    /**
     * Chooses the branch in accept: 1 checks a password, while every other value (the 0 and 2 in
     * use) runs the copy-by-name branch.
     */
    public final int kind;
    public final TodoListEditFragment fragment;

    public EditFragmentCallback(TodoListEditFragment todoListEditFragment, int n) {
        this.kind = n;
        this.fragment = todoListEditFragment;
    }

    @Override
    public void accept(Object object) {
        switch (this.kind) {
            case 1: {
                String password = (String) object;
                TodoList currentList = fragment.currentList;
                int n = 0;
                // With no current list, any password unlocks. Otherwise the text must match the
                // stored password exactly, and on a mismatch the lock view stays up behind the
                // error dialog.
                if (currentList != null && !password.equals(currentList.password)) {
                    Context context = fragment.getContext();
                    DialogBuilder builder = new DialogBuilder(context);
                    Integer theme = fragment.getTopicsRepository().getEntryId();
                    // Falls back to theme 0 when the topics repository has no entry id; the other
                    // dialogs in these files do the same.
                    builder.themeRes = theme != null ? theme.intValue() : n;
                    builder.messageRes = R.string.wrong_password;
                    builder.setOkAction(new SimpleAction(1));
                    builder.show();
                } else {
                    // Hides the password view and shows the scrollable edit content.
                    fragment.setPasswordVisible(false);
                }
                return;
            }
            default: {
                String name = (String) object;
                if (name.length() > 0) {
                    // Copy the edited list and all of its items under the new name.
                    TodoService service = fragment.getTodoService();
                    // collectInput writes the typed name and password into the current list object
                    // itself, so the items copied below are that list's items.
                    TodoList source = fragment.collectInput();
                    long currentTimeMillis = System.currentTimeMillis();
                    long time = new Date().getTime();
                    // The new list's id is the current time in milliseconds; the same value is
                    // passed to each copied item as its second argument.
                    TodoList todoList = new TodoList(currentTimeMillis, name, -1, time, 240);
                    SQLiteDatabase database = service.database;
                    // The save and all item writes are grouped in one transaction when the service
                    // has a database, so they commit together at endTransaction.
                    if (database != null) {
                        database.beginTransaction();
                    }
                    service.saveList(todoList);
                    Iterator iterator = ((Iterable) source.items).iterator();
                    // Item ids count up from the list id. For example, a list created at 1000 gets
                    // items with ids 1001, 1002 and 1003, in source order, with index, text, notes
                    // and dates kept.
                    long l = currentTimeMillis;
                    while (iterator.hasNext()) {
                        TodoItem item = (TodoItem) iterator.next();
                        l += 1L;
                        TodoItem todoItem = new TodoItem(l, currentTimeMillis, item.index, item.text, item.notes, item.createDate, item.completeDate, item.dueDate, item.remindDate, item.importance);
                        todoList.addItem(todoItem);
                        service.writeItem(todoItem);
                    }
                    if (database != null) {
                        database.setTransactionSuccessful();
                    }
                    if (database != null) {
                        database.endTransaction();
                    }
                    // After the copy, a back press closes the edit screen.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                } else {
                    Context context = fragment.getContext();
                    DialogBuilder builder = new DialogBuilder(context);
                    Integer theme = fragment.getTopicsRepository().getEntryId();
                    builder.themeRes = theme == null ? 0 : theme.intValue();
                    builder.messageRes = R.string.error_empty_name;
                    builder.setOkAction(null);
                    builder.show();
                }
                return;
            }
        }
    }

    /**
     * Only the delete item with an open list does anything. The dialog's callback (kind 7) carries
     * the fragment and the list to delete.
     */
    @Override
    public void onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.submenu_delete) {
            TodoList currentList = fragment.currentList;
            if (currentList != null) {
                DialogBuilder builder = new DialogBuilder(fragment.getContext());
                Integer theme = fragment.getTopicsRepository().getEntryId();
                builder.themeRes = theme == null ? 0 : theme.intValue();
                builder.setTitleAndMessage(R.string.deleteList, R.string.deleteListMessage, new DialogCallback(fragment, 7, currentList));
                builder.show();
            }
        }
    }
}
