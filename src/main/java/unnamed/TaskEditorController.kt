/*
 * Keeps the editor's open flag and the importance chosen for the next task, and pushes each change
 * to the view. start has to run first to put the view in the closed state.
 */
package unnamed

import java.util.Date

/** The main screen's quick editor: open/closed state and the importance (0 normal .. 3 very high) of the next task. */
class TaskEditorController(private val view: TaskEditorView, private val service: TodoService) {

    private var editorOpen = false
    /**
     * Kept across adds, so the next task uses the same importance until it is cycled again.
     */
    private var importance = 0

    fun start() {
        editorOpen = false
        view.showEditor(false)
        view.showImportance(importance)
    }

    fun openEditor() {
        editorOpen = true
        view.showEditor(true)
    }

    /** Hiding the editor hides the keyboard, which calls this again: the second call does nothing. */
    fun closeEditor() {
        if (editorOpen) {
            editorOpen = false
            view.showEditor(false)
        }
    }

    fun isEditorOpen(): Boolean = editorOpen

    fun cycleImportance() {
        // Wraps after 3: the sequence is 0, 1, 2, 3, 0.
        importance = (importance + 1) % 4
        view.showImportance(importance)
    }

    /** Blank text adds nothing. */
    fun addQuickTask(text: String) {
        if (text.isBlank()) return
        // The current time in milliseconds becomes the id. Completion, due and remind dates of
        // Date(0) make the task open and unset.
        service.addItem(TodoItem(System.currentTimeMillis(), service.getCurrentListId(), -1, text, "", Date(), Date(0),
                Date(0), Date(0), importance))
        closeEditor()
    }
}
