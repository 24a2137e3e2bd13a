/*
 * Each importance option gets its own listener holding its index. A click passes that index to the
 * editor's setImportance.
 */
package importance;

import android.view.View;

import com.ixvabex.todo.screens.todoedit.ImportanceEditor;

public final class ImportanceClickListener implements View.OnClickListener {
    public final ImportanceEditor editor;
    public final int index;

    public ImportanceClickListener(ImportanceEditor editor, int index) {
        this.editor = editor;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        editor.setImportance(index);
    }
}
