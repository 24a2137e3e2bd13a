package app.action;

import app.settings.ComponentFactory;
import app.todo.TodoItem;
import app.todo.home.TodoFragment;

/**
 * Kind 5: the confirmed deletion of one home item.
 */
public final class ConfirmAction implements Runnable {
    public final int kind;
    public final TodoFragment fragment;
    public final TodoItem item;

    public ConfirmAction(TodoFragment fragment, int kind, TodoItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        // Only the item's id is passed, so deleteItem finds the item by id in any list.
        this.fragment.getTodoService().deleteItem(this.item.id);
        ComponentFactory viewModel = this.fragment.viewModel;
        // Without a viewModel the deletion still stands, and only the live-data refresh is
        // skipped.
        if (viewModel != null) {
            viewModel.updateLiveData();
        }
    }
}
