package unnamed

import kotlinx.collections.immutable.ImmutableList
import java.util.Date

/** One list as the 0.3.0 store and the 1.2.7 screens see it; password is "" when none is set. */
data class TodoList(
        val id: Long,
        val name: String,
        val position: Int,
        val createdDate: Date,
        val archivedDate: Date,
        val modifiedDate: Date,
        val items: ImmutableList<TodoItem>,
        val password: String = ""
)
