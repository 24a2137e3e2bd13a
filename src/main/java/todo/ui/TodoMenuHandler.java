package todo.ui;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import todo.edit.list.TodoListEditFragment;
import events.EventBus;
import menu.MenuItemClickListener;
import app.layout.ItemView;
import app.layout.ViewFactory;

import com.ixvabex.todo.R;

public final class TodoMenuHandler implements MenuItemClickListener, ViewFactory {
   public final TodoListFragment fragment;

   public TodoMenuHandler(TodoListFragment todoListFragment) {
      this.fragment = todoListFragment;
   }

   @Override
   public ItemView createView(Context it) {
      TodoListFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      TodoListItemView itemView = new TodoListItemView(it);
      itemView.setTodoListActionHandlers(fragment);
      return itemView;
   }

   @Override
   public void onMenuItemClick(MenuItem item) {
      TodoListFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (item.getItemId() == R.id.action_add_list) {
         // Adding a list past five lists is only allowed when unlocked
         if (!fragment.getAppComponent().proPurchased && ((ArrayList) fragment.getTodoService().lists).size() >= 5) {
            // Example: with 4 lists the editor opens; with 5 lists and no purchase, size() >= 5
            // holds and the buy screen is launched instead.
            fragment.getAppComponent().launchBuyScreen(fragment.B());
         } else {
            EventBus.getInstance().post(TodoListEditFragment.class);
         }
      }
   }
}
