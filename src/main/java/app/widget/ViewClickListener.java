/*
 * Toggles an ImportanceCheckView on click by reading its checked field and asking for the opposite
 * state with animation. The clicked view argument and kind are ignored.
 */
package app.widget;

import android.view.View;

import app.todo.home.ImportanceCheckView;

/**
 * Kind 1: a click on the check box toggles it with animation.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ImportanceCheckView view;

    public ViewClickListener(ImportanceCheckView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.setCheckedAnimated(!this.view.checked, true);
    }
}
