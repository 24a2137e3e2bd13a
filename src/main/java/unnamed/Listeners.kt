package unnamed

/** Told after every change of the data. */
interface TodoServiceListener {
    fun reloadList()
}

/** The 1.2.7 lists screen (unnamed.TodoListView is the 0.3.0 view class). */
interface TodoListScreen {
    fun refresh()
}

interface TodoListEditView

interface TaskEditorView {
    fun showEditor(show: Boolean)
    fun showImportance(currentImportance: Int)
}

interface KeyboardListener {
    fun onKeyboardToggled(showingAddItem: Boolean)
}
