package app.bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixvabex.impview.views.Text;
import com.ixvabex.impview.views.recyclerview.LazyList;
import com.ixvabex.todo.screens.home.NoItemsView;
import com.ixvabex.todo.screens.home.TodoEditorView;
import com.ixvabex.todo.screens.views.PasswordView;

/**
 * The views of the home layout, named after their ids.
 */
public final class HomeBinding {
    /**
     * A FrameLayout, as the constructor shows.
     */
    public final Object adContainer;
    /**
     * The FloatingActionButton that RootLayoutListener slides back to translationX 0 and full
     * alpha when the keyboard closes.
     */
    public final Object addJobButton;
    public final Object noItemsView;
    public final Object passwordView;
    public final Object progressIndicator;
    public final Object remainingText;
    public final Object todoEditorView;
    public final Object todoLayout;
    /**
     * A LazyList, the list view that holds the home rows.
     */
    public final Object todoList;

    /**
     * Each argument is stored unchanged. The parameter types are the only place where the concrete
     * class of each field is recorded.
     */
    public HomeBinding(FrameLayout adContainer, FloatingActionButton addJobButton, NoItemsView noItemsView, PasswordView passwordView, LinearProgressIndicator progressIndicator, Text remainingText, TodoEditorView todoEditorView, LinearLayout todoLayout, LazyList todoList) {
        this.adContainer = adContainer;
        this.addJobButton = addJobButton;
        this.noItemsView = noItemsView;
        this.passwordView = passwordView;
        this.progressIndicator = progressIndicator;
        this.remainingText = remainingText;
        this.todoEditorView = todoEditorView;
        this.todoLayout = todoLayout;
        this.todoList = todoList;
    }
}
