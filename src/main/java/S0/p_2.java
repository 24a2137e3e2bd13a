package S0;

import app.admob.AfterAdCallback;

import events.EventBus;

import todo.ui.TodoListFragment;

/**
 * Kind 6: the after-ad action of the home menu's lists item: it opens the lists screen.
 */
public final class p_2 implements AfterAdCallback {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFinished() {
        EventBus.getInstance().post(TodoListFragment.class);
    }
}
