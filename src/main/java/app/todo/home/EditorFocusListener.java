package app.todo.home;

import android.view.View;

import com.ixvabex.todo.screens.home.TodoEditorView;

public final class EditorFocusListener implements View.OnFocusChangeListener {

    public final TodoEditorView editor;

    public EditorFocusListener(TodoEditorView editorView) {
        this.editor = editorView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TodoEditorView todoEditorView = this.editor;
        if (!z) {
            todoEditorView.setInTodoEditMode(false);
        }
    }
}
