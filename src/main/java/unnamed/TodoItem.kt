/*
 * Immutable task value. isDone reads the seventh field, so any nonzero time there marks the task
 * done.
 */
package unnamed

import java.util.Date

/**
 * One task as the 0.3.0 store and the 1.2.7 screens see it. The fields follow app.todo.TodoItem in
 * order: the 7th holds the completion date (epoch 0 = open) and status is the importance.
 */
data class TodoItem(
        val id: Long,
        val listId: Long,
        val position: Int,
        val title: String,
        val notes: String,
        val createdDate: Date,
        val reminderDate: Date,
        val dueDate: Date,
        val remindDate: Date = Date(0),
        val status: Int = 0
) {
    /**
     * Only time 0 counts as open: Date(0) gives false and any other date gives true.
     */
    fun isDone(): Boolean = reminderDate.time != 0L
}
