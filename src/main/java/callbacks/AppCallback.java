/*
 * Keeps nothing: the constructor accepts an app and a kind and stores neither.
 */
package callbacks;

import com.ixvabex.todo.TodoApp;

/**
 * Callback handed to LifecycleHelper. With no ads shown it has nothing to do.
 */
public final class AppCallback {
    public AppCallback(TodoApp app, int kind) {
    }
}
