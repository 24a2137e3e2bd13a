package app.todo.home;

import android.view.KeyEvent;
import android.view.View;

import com.ixvabex.todo.screens.home.TodoEditorView;

public final class EditorKeyListener implements View.OnKeyListener {

    public final TodoEditorView editor;

    public EditorKeyListener(TodoEditorView editorView) {
        this.editor = editorView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        TodoEditorView todoEditorView = this.editor;
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            todoEditorView.setInTodoEditMode(false);
            return true;
        }
        return false;
    }
}
