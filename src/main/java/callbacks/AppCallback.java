package callbacks;

import com.ixvabex.todo.TodoApp;

/**
 * Callback that LifecycleHelper keeps for the app. With no ads shown it has nothing to do.
 */
public final class AppCallback implements Runnable {
    public final TodoApp app;
    public final int kind;

    public AppCallback(TodoApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
