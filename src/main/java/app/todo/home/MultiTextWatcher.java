package app.todo.home;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import app.input.SuffixInputHelper;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvabex.todo.screens.home.TodoEditorView;

import java.util.Objects;

public final class MultiTextWatcher implements TextWatcher {

    public final int kind;
    public final Object target;

    public MultiTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void afterEditorText(Editable editable) {
    }

    private final void afterSearchText(Editable editable) {
    }

    private final void beforeEditorText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSearchText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSuffixText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeLayoutText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSuffixText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onLayoutText(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                SuffixInputHelper helper = (SuffixInputHelper) this.target;
                // The text is recomputed only while no suffix text is set; once the layout has a
                // suffix, edits leave it alone.
                if (helper.inputLayout.getSuffixText() == null) {
                    helper.updateText(SuffixInputHelper.computeText(helper));
                    return;
                }
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                TodoEditorView todoEditorView = (TodoEditorView) this.target;
                Editable text = todoEditorView.textInput.getText();
                // A null Editable throws NullPointerException here rather than being treated as
                // empty.
                Objects.requireNonNull(text);
                // The label's alpha drops to 0 as soon as any text exists, whitespace included; an
                // empty input returns without changing the alpha.
                if (!text.toString().isEmpty()) {
                    todoEditorView.hintLabel.setAlpha(0.0f);
                    return;
                }
                return;
            case 1:
                SearchView searchView = (SearchView) this.target;
                int i4 = 8;
                charSequence.toString();
                return;
            default:
                return;
        }
    }
}
