package todo.edit.list;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.ixvabex.impview.views.TextInput;
import com.ixvabex.todo.R;

import java.util.ArrayList;

import actions.SimpleAction;
import app.settings.ComponentFactory;
import app.theme.dialog.DialogBuilder;
import callbacks.DialogCallback;

import kotlin.text.StringsKt;

import units.DensityUtils;

public final class EditFragmentClickListener
implements View.OnClickListener {
    public final int kind;
    public final TodoListEditFragment fragment;

    public EditFragmentClickListener(TodoListEditFragment todoListEditFragment, int n) {
        this.kind = n;
        this.fragment = todoListEditFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 goes back through the dispatcher of the activity returned by B(), with no
                // null checks, unlike the save and copy paths.
                fragment.B().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                // Clears the password input and the confirmation input, leaving the name as it is.
                ComponentFactory binding = fragment.binding;
                if (binding != null) {
                    TextView.BufferType type = TextView.BufferType.EDITABLE;
                    ((TextInput) binding.metadata).setText("", type);
                    ((TextInput) binding.primary).setText("", type);
                }
                return;
            }
            case 2: {
                // Without the pro purchase, copying is allowed only below five lists. With 4 lists
                // the dialog opens; with 5 the buy screen opens instead.
                if (!fragment.getAppComponent().proPurchased && ((ArrayList) fragment.getTodoService().lists).size() >= 5) {
                    fragment.getAppComponent().launchBuyScreen(fragment.B());
                } else {
                    Context context;
                    DialogBuilder builder = new DialogBuilder(context = fragment.getContext());
                    Integer theme = fragment.getTopicsRepository().getEntryId();
                    builder.themeRes = theme == null ? 0 : theme.intValue();
                    EditFragmentCallback callback = new EditFragmentCallback(fragment, 2);
                    // The name field fills the width (-1) and wraps its height (-2), inside a
                    // frame with 8 dp padding on each side.
                    View input = new EditText(context);
                    input.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                    FrameLayout layout = new FrameLayout(context);
                    layout.addView(input);
                    layout.setPadding(DensityUtils.dp(8), 0, DensityUtils.dp(8), 0);
                    builder.customView = layout;
                    builder.titleRes = R.string.name_of_copy;
                    builder.cancelRes = android.R.string.cancel;
                    // Gives the OK action both the kind-2 callback and the EditText the name is
                    // typed into.
                    builder.setOkAction(new DialogCallback(callback, 3, input));
                    builder.show();
                }
                return;
            }
            default: {
                ComponentFactory binding = fragment.binding;
                // String.valueOf of a null reference yields "null", so without a binding the three
                // strings are "null" rather than empty.
                String name = String.valueOf(binding != null ? ((TextInput) binding.tertiary).getText() : null);
                ComponentFactory binding2 = fragment.binding;
                String password = String.valueOf(binding2 != null ? ((TextInput) binding2.metadata).getText() : null);
                ComponentFactory binding3 = fragment.binding;
                String confirmation = String.valueOf(binding3 != null ? ((TextInput) binding3.primary).getText() : null);
                // A password can only be set with premium access.
                if (!fragment.getAppComponent().proPurchased && !StringsKt.isBlank(password)) {
                    fragment.getAppComponent().launchBuyScreen(fragment.B());
                } else {
                    // The checks run in order: empty name first, then password mismatch, then
                    // save. Two empty passwords count as matching.
                    int length = name.length();
                    int n = 0;
                    if (length == 0) {
                        DialogBuilder builder = new DialogBuilder(fragment.getContext());
                        Integer theme = fragment.getTopicsRepository().getEntryId();
                        builder.themeRes = theme != null ? theme.intValue() : n;
                        builder.messageRes = R.string.error_empty_name;
                        builder.setOkAction(new SimpleAction(1));
                        builder.show();
                    } else if (!password.equals(confirmation)) {
                        DialogBuilder builder = new DialogBuilder(fragment.getContext());
                        Integer theme = fragment.getTopicsRepository().getEntryId();
                        builder.themeRes = theme != null ? theme.intValue() : n;
                        builder.messageRes = R.string.error_passwords_differ;
                        builder.setOkAction(new SimpleAction(1));
                        builder.show();
                    } else {
                        // Saves the collected list, which is the current list with its name and
                        // password overwritten, or a new list when none is open. A back press then
                        // leaves the screen.
                        fragment.getTodoService().saveList(fragment.collectInput());
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                            if (dispatcher != null) {
                                dispatcher.onBackPressed();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
