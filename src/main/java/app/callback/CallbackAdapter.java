package app.callback;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.admob.AfterAdCallback;
import app.todo.TodoItem;

import com.ixvabex.todo.activities.TodoEditActivity;

import events.EventBus;

import unnamed.AppStateKt;
import unnamed.Transfer;

/**
 * Kinds 9 to 12 hand each live-data value to the wrapped function. Kind 8 runs after the ad and
 * opens the item editor for the wrapped item.
 */
public final class CallbackAdapter implements Observer, AfterAdCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public final void onAdFinished() {
        TodoItem item = (TodoItem) this.target;
        // The host comes from the EventBus singleton; with no host activity nothing is stored and
        // no editor opens.
        Activity activity = EventBus.getInstance().host;
        if (activity == null) {
            return;
        }
        // The 1.2.7 editor reads its item from the registry on every resume.
        Transfer.INSTANCE.put("todoItem", AppStateKt.todoItemOf(item));
        activity.startActivity(new Intent(activity, TodoEditActivity.class));
    }
}
