/*
 * Click listener that advances the target editor's mode and then shows the new mode.
 */
package clicks;

import android.view.View;

import com.ixvabex.todo.screens.home.TodoEditorView;

/**
 * Kind 2: the editor's colour circle, which cycles the importance normal, low, high, very high
 * and shows it.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TodoEditorView editor = (TodoEditorView) target;
        // Wraps after the last mode, so the value stays in 0 to 3: mode 3 gives 3 + 1 = 4, and 4 %
        // 4 = 0.
        editor.editorMode = (editor.editorMode + 1) % 4;
        editor.applyModeStyle();
    }
}
