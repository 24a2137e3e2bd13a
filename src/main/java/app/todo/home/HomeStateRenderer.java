package app.todo.home;

import app.binding.ScreenBinding;
import app.util.FunctionBase;
import app.util.NoResult;
import app.util.UnaryFunction;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.screens.home.NoItemsView;

import java.util.List;

// Observers for the home screen: mode 0 shows either the item list or the
// empty view, any other mode sets the title text.
public final class HomeStateRenderer extends FunctionBase implements UnaryFunction {
    public final int mode;
    public final ScreenBinding binding;

    /** mode 0: list observer; any other mode: title observer. */
    public HomeStateRenderer(ScreenBinding binding, int mode) {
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
                ScreenBinding binding = this.binding;
                // 8 is View.GONE and 0 is View.VISIBLE. An empty list hides the list, title and
                // progress bar and shows the empty view.
                if (list.isEmpty()) {
                    ((LazyList) binding.listView).setVisibility(8);
                    ((Text) binding.titleView).setVisibility(8);
                    LinearProgressIndicator noteCountProgress = (LinearProgressIndicator) binding.progressView;
                    noteCountProgress.setVisibility(8);
                    ((NoItemsView) binding.emptyView).setVisibility(0);
                } else {
                    ((LazyList) binding.listView).setVisibility(0);
                    ((Text) binding.titleView).setVisibility(0);
                    LinearProgressIndicator noteCountProgress = (LinearProgressIndicator) binding.progressView;
                    noteCountProgress.setVisibility(0);

                    ((NoItemsView) binding.emptyView).setVisibility(8);
                    ((LazyList) binding.listView).submitList(list);
                }
                // NoResult is returned as the unit value in both modes.
                return NoResult.INSTANCE;
            }
            default: {
                String label = (String) o;
                ((Text) this.binding.titleView).setText(label);
                return NoResult.INSTANCE;
            }
        }
    }
}
