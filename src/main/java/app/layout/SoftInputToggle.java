/*
 * Shows or hides the on-screen keyboard for one TextInput when run, and the mode fixed at
 * construction chooses which. As a Runnable it can be handed to anything that runs tasks later,
 * such as a view's post queue.
 */
package app.layout;

import android.view.inputmethod.InputMethodManager;

import com.ixvabex.impview.views.TextInput;

public final class SoftInputToggle implements Runnable {
    /**
     * 0 selects hiding; any other value selects showing.
     */
    public final int                mode;
    public final InputMethodManager inputMethodManager;
    public final TextInput          textInput;

    public SoftInputToggle(final TextInput input, final InputMethodManager manager, final int mode) {
        this.mode               = mode;
        this.textInput          = input;
        this.inputMethodManager = manager;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                final int id = com.ixvabex.impview.views.TextInput.defaultStyle;
                // Mode 0 hides the keyboard for the window holding textInput; flags of 0 ask for
                // no special hide behaviour.
                inputMethodManager.hideSoftInputFromWindow(textInput.getWindowToken(),
                                                           0);
            }
            default -> {
                final int id = com.ixvabex.impview.views.TextInput.defaultStyle;
                // Focus is requested first because showSoftInput acts on the view that has input
                // focus.
                textInput.requestFocus();
                inputMethodManager.showSoftInput(textInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
