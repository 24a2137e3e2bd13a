/*
 * Runs on every global layout pass and compares the window's visible frame with the root view's
 * height to tell whether the soft keyboard is open. keyboardShown remembers the last verdict, so
 * the editor and add button are touched only when it flips.
 */
package app.ui.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.bindings.HomeBinding;
import app.todo.home.TodoFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvabex.todo.screens.home.TodoEditorView;

/**
 * Watches the soft keyboard through the visible frame of the root view. When it closes, the home
 * editor leaves edit mode and the add button comes back.
 */
public final class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final TodoFragment fragment;
    public boolean keyboardShown;

    public RootLayoutListener(View root, TodoFragment fragment) {
        this.root = root;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        Rect frame = new Rect();
        this.root.getWindowVisibleDisplayFrame(frame);
        int height = this.root.getRootView().getHeight();
        // The keyboard counts as shown when more than a quarter of the height is hidden. For
        // example, with a root of 2000 px and a visible frame of 1200 px, 800 is more than 500, so
        // shown.
        boolean shown = height - frame.height() > height / 4;
        if (shown == this.keyboardShown) {
            return;
        }
        this.keyboardShown = shown;
        HomeBinding binding = this.fragment.binding;
        // Opening the keyboard only updates the flag. Without a binding, a close is still recorded
        // but nothing is changed.
        if (!shown && binding != null) {
            ((TodoEditorView) binding.todoEditorView).setInTodoEditMode(false);
            ((FloatingActionButton) binding.addJobButton).animate().translationX(0.0f).alpha(1.0f).setDuration(200).start();
        }
    }
}
