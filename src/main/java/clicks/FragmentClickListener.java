/*
 * Sends a click to the host activity's back dispatcher, as if the system back button were pressed.
 */
package clicks;

import android.view.View;

import androidx.activity.ComponentActivity;

import todo.ui.TodoListFragment;

/**
 * Kind 3: the lists screen's navigation arrow goes back.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final TodoListFragment fragment;

    public FragmentClickListener(TodoListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ComponentActivity activity = this.fragment.getActivity();
        // A fragment no longer attached has no activity, and the click then does nothing.
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
