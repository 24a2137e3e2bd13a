package app.admob;

import events.EventBus;

import todo.ui.TodoListFragment;

/**
 * Kind 6: the after-ad action of the home menu's lists item: it opens the lists screen.
 */
public final class OpenListsCallback implements AfterAdCallback {
    public final int kind;

    public OpenListsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFinished() {
        EventBus.getInstance().post(TodoListFragment.class);
    }
}
