package app.todo.home;

import android.view.View;

import app.bindings.HomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.screens.home.NoItemsView;

import java.util.List;

// Observers for the home screen: mode 0 shows either the item list or the
// empty view, any other mode sets the title text.
public final class HomeStateRenderer extends Lambda implements Function1 {
    public final int mode;
    public final HomeBinding binding;

    /** mode 0: list observer; any other mode: title observer. */
    public HomeStateRenderer(HomeBinding binding, int mode) {
        super(1);
        this.mode = mode;
        this.binding = binding;
    }

    /**
     * o must be a List in mode 0 and a String otherwise; a null list throws NullPointerException.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                List list = (List) o;
                HomeBinding binding = this.binding;
                // An empty list hides the list, title and progress bar and shows the empty view.
                if (list.isEmpty()) {
                    ((LazyList) binding.todoList).setVisibility(View.GONE);
                    ((Text) binding.remainingText).setVisibility(View.GONE);
                    LinearProgressIndicator noteCountProgress = (LinearProgressIndicator) binding.progressIndicator;
                    noteCountProgress.setVisibility(View.GONE);
                    ((NoItemsView) binding.noItemsView).setVisibility(View.VISIBLE);
                } else {
                    ((LazyList) binding.todoList).setVisibility(View.VISIBLE);
                    ((Text) binding.remainingText).setVisibility(View.VISIBLE);
                    LinearProgressIndicator noteCountProgress = (LinearProgressIndicator) binding.progressIndicator;
                    noteCountProgress.setVisibility(View.VISIBLE);

                    ((NoItemsView) binding.noItemsView).setVisibility(View.GONE);
                    ((LazyList) binding.todoList).submitList(list);
                }
                // Unit is returned in both modes.
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) o;
                ((Text) this.binding.remainingText).setText(label);
                return Unit.INSTANCE;
            }
        }
    }
}
