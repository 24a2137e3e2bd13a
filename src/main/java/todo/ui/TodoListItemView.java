package todo.ui;

import app.layout.AbstractLayoutView;
import app.layout.HorizontalLinearView;
import app.layout.ItemView;
import app.layout.LinearLayoutView;
import app.layout.StyledFrameView;

import android.content.Context;
import android.view.ViewGroup;

import com.ixvabex.impview.views.Text;
import com.ixvabex.todo.R;

import app.todo.TodoList;
import units.DensityUtils;
import theme.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListItemView extends AbstractLayoutView implements ItemView {
   /**
    * Null until setTodoListActionHandlers runs; listeners ignore taps while it is null.
    */
   public TodoListActionHandler handlers;
   public final StyledFrameView iconView;
   public final LinearLayoutView container;
   public final Text titleView;

   @Override
   public final void bindData(Object item) {
      this.bindItem((TodoList)item);
   }

   public TodoListItemView(Context context) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      this.titleView = new Text(context, null, 0);
      this.container = new LinearLayoutView(context);
      this.iconView = new StyledFrameView(context, null);
      setBackground(ThemeUtils.roundedDrawable(ThemeUtils.resolveColor(context, R.attr.colorBackgroundItem), DensityUtils.dp(10)));
      setRadius(DensityUtils.dp(10));
      setElevation(DensityUtils.dp(0));
      setMargins(DensityUtils.dp(8), DensityUtils.dp(8), DensityUtils.dp(8), DensityUtils.dp(4));
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT; a width of 0 with weight 1 lets the title fill
      // whatever row width the 40dp icon leaves.
      titleView.setLayoutHeight(-2);
      titleView.setLayoutWidth(0);
      titleView.setLinearLayoutWeight(1);
      // 16 is Gravity.CENTER_VERTICAL, which centres the title vertically within the row.
      titleView.setLinearLayoutGravity(16);
      titleView.setPaddingHorizontal(DensityUtils.dp(8));
      iconView.setLayoutSize(DensityUtils.dp(40));
      iconView.setImageResource(R.drawable.ic_edit);
      iconView.setImageTintColor(ThemeUtils.resolveColor(context, R.attr.colorOnBackground));
      iconView.setAlpha(0.6F);
      iconView.setBackground(ThemeUtils.resolveDrawable(context, R.attr.actionBarItemBackground));
      ViewGroup row = new HorizontalLinearView(context);
      row.addView(titleView);
      row.addView(iconView);
      container.addView(row);
      // A clickable container lets selectableItemBackground show press feedback across the whole
      // card.
      container.setClickable(true);
      container.setPadding(DensityUtils.dp(8));
      container.setBackground(ThemeUtils.resolveDrawable(context, R.attr.selectableItemBackground));
      addView(container);
      // In the layout editor a placeholder list is bound so the preview shows a title.
      if (isInEditMode()) {
         bindItem(new TodoList(0L, "Sample Todo List", 0, 0L, 253));
      }

   }

   public final void bindItem(TodoList item) {
      // A null item or a null name shows an empty title instead of failing.
      String name;
      found: {
         if (item != null) {
            name = item.name;
            if (name != null) {
               break found;
            }
         }

         name = "";
      }

      Text title = this.titleView;
      title.setText(name);
      // Each bind creates new listeners that capture the current item, so recycled rows act on the
      // list they now show.
      TodoClickListener openListener = new TodoClickListener(item, this, 0);
      this.container.setOnClickListener(openListener);
      this.iconView.setOnClickListener(new TodoClickListener(item, this, 1));
   }

   public final void setTodoListActionHandlers(TodoListActionHandler todoListActionHandlers) {
      Intrinsics.checkNotNullParameter(todoListActionHandlers, "todoListActionHandlers");
      this.handlers = todoListActionHandlers;
   }
}
