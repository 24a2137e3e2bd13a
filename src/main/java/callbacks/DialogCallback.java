/*
 * Runs one of two OK actions chosen by kind. The owner and payload are cast to the types that
 * action needs, so they must match the kind given at construction.
 */
package callbacks;

import android.widget.EditText;

import androidx.activity.ComponentActivity;

import app.todo.TodoList;
import app.util.PasswordSubmitListener;

import todo.edit.list.TodoListEditFragment;

/**
 * Dialog OK actions. Kind 3 submits the text of the dialog's input to the owner; kind 7 deletes
 * the list with its items and goes back.
 */
public final class DialogCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The payload must be the dialog's EditText; its text is read when OK runs, not when
            // the dialog was built.
            case 3:
                ((PasswordSubmitListener) this.owner).accept(((EditText) this.payload).getText().toString());
                return;
            default:
                TodoListEditFragment fragment = (TodoListEditFragment) this.owner;
                fragment.getTodoService().deleteList(((TodoList) this.payload).id);
                // When the fragment is no longer attached there is no activity: the list is still
                // deleted, but the screen does not go back.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return;
        }
    }
}
