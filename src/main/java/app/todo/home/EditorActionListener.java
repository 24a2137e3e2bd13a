package app.todo.home;

import android.view.KeyEvent;
import android.widget.TextView;

import app.todo.TodoItem;
import app.settings.ComponentFactory;

import app.todo.TodoService;
import com.ixvabex.todo.screens.home.TodoEditorView;

import java.util.Date;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final TodoEditorView editor;

    public EditorActionListener(TodoEditorView editorView) {
        this.editor = editorView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TodoEditorView todoEditorView = this.editor;
        // Any other action id returns false, so the text view keeps its default behaviour and the
        // editor stays open.
        if (i != 6) {
            return false;
        }
        TodoEventsHandler todoItemActionHandlers = todoEditorView.todoItemActionHandlers;
        if (todoItemActionHandlers != null) {
            String text = todoEditorView.textInput.getText().toString();
            int importance = todoEditorView.editorMode;
            TodoFragment fragment = (TodoFragment) todoItemActionHandlers;
            ComponentFactory viewModel = fragment.viewModel;
            // Zero-length text adds nothing, but edit mode is still closed below.
            if (viewModel != null && text.length() != 0) {
                TodoService todoService = (TodoService) viewModel.source;
                TodoItem todoItem = new TodoItem(System.currentTimeMillis(), todoService.currentListId, -1, text, "", new Date().getTime(), 0L, 0L, 0L, importance);
                todoService.addItem(todoItem);
                viewModel.updateLiveData();
            }
        }
        todoEditorView.setInTodoEditMode(false);
        return true;
    }
}
