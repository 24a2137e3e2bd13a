/*
 * Holds the list being edited, a working password and a locked flag; the view shows either the
 * password prompt or the edit form. Every write goes through the repository, whose changes refresh
 * the other screens, and each write ends by finishing the view.
 */
package unnamed

import com.ixvabex.todo.R
import com.ixvabex.todo.activities.TodoListEditActivity

/**
 * The list editor. A null list is a new one. A locked list shows the password prompt first;
 * save() with the prompt showing checks the password. Password changes are kept until save().
 */
class TodoListEditController(private val view: TodoListEditActivity, private val repository: TodoRepository) {

    private var list: TodoList? = null
    private var password = ""
    private var locked = false

    fun loadTodoList(todoList: TodoList?) {
        list = todoList
        password = todoList?.password ?: ""
        view.setNameText(todoList?.name ?: "")
        if (todoList == null) view.triggerDeleteAction()
        // Locked only when the list has a nonempty password, so a new list is never locked.
        locked = password.isNotEmpty()
        if (locked) view.showPasswordPrompt() else view.showEditList()
    }

    fun save() {
        if (locked) {
            // A plain string comparison of the typed password with the stored one.
            if (view.password() == password) {
                locked = false
                view.showEditList()
            } else {
                view.showError(R.string.error_invalid_password) { _, _ -> }
            }
            // This call only unlocks; a save made while locked never writes the list.
            return
        }
        // Stores the name and the working password. A null list makes the repository create a new
        // one.
        repository.saveTodoList(list, view.name(), password)
        view.finish()
    }

    fun changePassword() {
        // On a mismatch the working password stays unchanged and an error shows. Equal fields are
        // accepted, including when both are empty.
        if (view.newPassword() != view.confirmPassword()) {
            view.showError(R.string.error_invalid_password) { _, _ -> }
            return
        }
        password = view.newPassword()
        view.setNewPasswordText("")
        view.setConfirmPasswordText("")
    }

    fun removePassword() {
        password = ""
        view.setNewPasswordText("")
        view.setConfirmPasswordText("")
    }

    /** A new list under the entered name, holding copies of this list's items. */
    fun addItem() {
        // The copy gets the working password, so a password changed in this session applies to the
        // copy and not to the original.
        repository.copyTodoList(list, view.name(), password)
        view.finish()
    }

    fun deleteItem() {
        list?.let { repository.deleteTodoList(it.id) }
        view.finish()
    }
}
