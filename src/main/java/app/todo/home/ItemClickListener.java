package app.todo.home;

import android.view.View;

import androidx.fragment.app.p_2;

import app.action.ConfirmAction;
import app.callback.CallbackAdapter;
import app.theme.dialog.DialogBuilder;
import app.todo.TodoItem;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.play_billing.C_2;

import com.ixvabex.todo.R;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final TodoItem item;
    public final TodoItemView owner;

    public ItemClickListener(TodoItem todoItem, TodoItemView todoItemView, int i) {
        this.kind = i;
        this.item = todoItem;
        this.owner = todoItemView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TodoItemView todoItemView = this.owner;
                Intrinsics.checkNotNullParameter(todoItemView, "this$0");
                TodoItem todoItem = this.item;
                if (todoItem != null) {
                    TodoEventsHandler todoItemActionHandlers = todoItemView.eventsHandler;
                    if (todoItemActionHandlers != null) {
                        p_2 fragment = (TodoFragment) todoItemActionHandlers;
                        // The card tap does not change the item here; the item is only handed,
                        // inside a CallbackAdapter, to the showInterstitial call.
                        C_2.J().showInterstitial(fragment.B(), new CallbackAdapter(todoItem, 8));
                        return;
                    }
                    return;
                }
                return;
            default:
                TodoItemView todoItemView2 = this.owner;
                Intrinsics.checkNotNullParameter(todoItemView2, "this$0");
                TodoItem todoItem2 = this.item;
                if (todoItem2 != null) {
                    TodoEventsHandler todoItemActionHandlers2 = todoItemView2.eventsHandler;
                    if (todoItemActionHandlers2 != null) {
                        TodoFragment todoFragment = (TodoFragment) todoItemActionHandlers2;
                        DialogBuilder dialogBuilder = new DialogBuilder(todoFragment.requireContext());

                        Integer themeId = todoFragment.getTopicsRepository().getEntryId();
                        // A null entry id falls back to themeRes 0.
                        dialogBuilder.themeRes = themeId == null ? 0 : themeId.intValue();

                        // Deletion is not done here; the fragment and item go to a ConfirmAction
                        // attached to the dialog along with its title and message.
                        dialogBuilder.setTitleAndMessage(R.string.deleteItem, R.string.deleteItemMessage, new ConfirmAction(todoFragment, 5, todoItem2));
                        dialogBuilder.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
