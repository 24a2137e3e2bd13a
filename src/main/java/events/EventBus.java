/*
 * One shared instance holds the current MainActivity. Posts go straight to its show() on the
 * calling thread.
 */
package events;

import android.os.Bundle;

import com.ixvabex.todo.MainActivity;

/**
 * Asks the registered host to show a fragment class, with or without arguments.
 */
public final class EventBus {
    public static final EventBus instance = new EventBus();
    public MainActivity host;

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Class fragmentClass) {
        postWithArgs(null, fragmentClass);
    }

    public void postWithArgs(Bundle args, Class fragmentClass) {
        // With no host registered, as before MainActivity.onCreate or after its onDestroy, the
        // request is dropped, not queued.
        if (host != null) {
            host.show(fragmentClass, args);
        }
    }
}
