package todo.ui;

import holders.ValueHolder;

import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.R;

import java.util.ArrayList;

import android.view.View;

import app.layout.Toolbar;
import app.ui.base.BaseTodoFragment;
import clicks.FragmentClickListener;
import theme.ThemeUtils;
import app.billing.EventTask;

import kotlin.jvm.internal.Intrinsics;

public final class TodoListFragment extends BaseTodoFragment implements TodoListActionHandler {
    /**
     * Wraps the LazyList so t can reach it; it is null before x runs and after q.
     */
    public ValueHolder listHolder;

    @Override
    public final void q() {
        this.listHolder = null;
        this.G = true;
    }

    @Override
    public final void t() {
        this.G = true;
        ValueHolder holder = this.listHolder;
        if (holder != null) {
            LazyList list = (LazyList) holder.value;
            if (list != null) {
                list.submitList((ArrayList) getTodoService().lists);
            }
        }
    }

    public TodoListFragment() {
        super(R.layout.fragment_todo_list);
    }

    @Override
    public final void x(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LazyList list = (LazyList) view;
        ValueHolder holder = new ValueHolder(list, 25);
        Toolbar toolbar = getToolbar();

        // Clearing first keeps repeated calls from stacking duplicate menu items, because
        // inflateMenu adds to the existing menu.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.menu_lists);
        toolbar.setTitle(R.string.todo_lists);
        // showNavigationIcon is called only when the toolbar has not done it yet.
        if (!toolbar.navigationShown) {
            toolbar.showNavigationIcon();
        }
        toolbar.setNavigationIconColor(ThemeUtils.resolveColor(toolbar.getContext(), R.attr.colorOnBackground));
        toolbar.setOnMenuItemClickListener(new TodoMenuHandler(this));
        toolbar.setNavigationOnClickListener(new FragmentClickListener(this, 3));
        list.setDefaultDataView(new TodoMenuHandler(this));
        list.setOnDragAndDrop(new EventTask(this, 8, holder));
        this.listHolder = holder;
    }
}
