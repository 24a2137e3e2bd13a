package todo.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.todo.TodoService;

import app.todo.TodoList;
import holders.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import events.EventBus;
import todo.edit.list.TodoListEditFragment;

public final class TodoClickListener implements View.OnClickListener {
    public final int action;
    public final TodoList todoList;
    public final TodoListItemView owner;

    public TodoClickListener(TodoList todoList, TodoListItemView todoListItemView, int i) {
        this.action = i;
        this.todoList = todoList;
        this.owner = todoListItemView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TodoListItemView todoListItemView = this.owner;
                Intrinsics.checkNotNullParameter(todoListItemView, "this$0");
                TodoList todoList = this.todoList;
                // Rows bound with a null item still get listeners, so taps on them are ignored
                // here.
                if (todoList == null) {
                    return;
                }
                TodoListActionHandler todoListActionHandler = todoListItemView.handlers;
                if (todoListActionHandler == null) {
                    return;
                }
                TodoListFragment readerFragment = (TodoListFragment) todoListActionHandler;

                // Remember the selected list and go back
                TodoService todoService = readerFragment.getTodoService();
                // The id goes into memory and, under the key listId, into preferences, so the
                // choice survives a restart; apply() saves in the background.
                long listId = todoList.id;
                todoService.currentListId = listId;
                ((SharedPreferences) ((ValueHolder) ((ValueHolder) todoService.settings).value).value).edit().putLong("listId", listId).apply();

                // A fragment with no activity skips navigation, but the selection has already been
                // saved.
                ComponentActivity activity = readerFragment.getActivity();
                if (activity == null) {
                    return;
                }
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return;
            default:
                TodoListItemView todoListItemView2 = this.owner;
                Intrinsics.checkNotNullParameter(todoListItemView2, "this$0");
                TodoList listItem = this.todoList;
                if (listItem != null) {
                    // The handler is not used beyond this check; it only gates the event, so rows
                    // without a handler stay inert.
                    if (todoListItemView2.handlers != null) {
                        EventBus bus = EventBus.getInstance();
                        Bundle bundle = new Bundle();
                        bundle.putLong("todo_list_id", listItem.id);
                        bus.postWithArgs(bundle, TodoListEditFragment.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
