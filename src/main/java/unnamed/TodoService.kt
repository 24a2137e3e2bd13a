package unnamed

import android.content.Context
import com.ixvabex.todo.TodoApp
import java.util.Date
import app.todo.TodoItem as StoredItem
import app.todo.TodoList as StoredList
import app.todo.TodoService as StoredService

/**
 * The 1.2.7 screens' data, read from and written to TodoApp.todoService on every call. After each
 * change the main screen (listener) and the lists screen are told.
 */
class TodoService(private val app: TodoApp) : TodoRepository {

    /**
     * The settings' save callback is refresh, so saving redraws both screens.
     */
    private val settings = Settings(app.getSharedPreferences("com.ixvabex.todo.Settings", Context.MODE_PRIVATE)) { refresh() }
    private var listener: TodoServiceListener? = null
    private var listView: TodoListScreen? = null

    /**
     * Fetched from the app on every use instead of being kept.
     */
    private val service: StoredService
        get() = app.todoService

    fun setListener(listener: TodoServiceListener?) {
        this.listener = listener
    }

    override fun setTodoListView(view: TodoListScreen?) {
        listView = view
    }

    fun settings(): Settings = settings

    fun isHidingCompleted(): Boolean = settings.hideCompleted()

    fun isMovingCompleted(): Boolean = settings.moveCompleted()

    fun currentList(): TodoList = todoListOf(service.currentList())

    fun visibleItems(): Collection<TodoItem> = service.visibleItems().map(::todoItemOf)

    override fun getCurrentListId(): Long = service.currentList().id

    override fun getTodoLists(): Collection<TodoList> = service.lists.map(::todoListOf)

    fun refresh() {
        listener?.reloadList()
        listView?.refresh()
    }

    /** Positions are those of the visible items; they are mapped onto the whole list. */
    fun moveItem(from: Int, to: Int) {
        val list = service.currentList()
        val visible = service.visibleItems()
        // Maps visible positions to whole-list indexes by item equality. For example, with a
        // completed item at index 1 hidden, visible positions 1 and 2 are whole-list indexes 2 and
        // 3.
        val fromIndex = list.items.indexOf(visible[from])
        val toIndex = list.items.indexOf(visible[to])
        inTransaction {
            list.moveItem(fromIndex, toIndex)
            // Every item in the list is written, so whatever positions moveItem changed end up
            // stored.
            list.items.forEach(service::writeItem)
        }
        refresh()
    }

    fun addItem(item: TodoItem) {
        service.addItem(storedItemOf(item))
        refresh()
    }

    /** Marks the item done or open; a done item goes to the bottom while that setting is on. */
    fun toggleDone(itemId: Long) {
        val list = service.currentList()
        // An id that is not in the current list does nothing.
        val item = list.items.firstOrNull { it.id == itemId } ?: return
        val toggled = item.markCompleted()
        inTransaction {
            list.addItem(toggled)
            service.writeItem(toggled)
            if (settings.moveCompleted() && toggled.isCompleted) {
                // Only an item that has just been completed moves, to the last index; reopening an
                // item leaves it where it is.
                list.moveItem(list.items.indexOf(toggled), list.items.size - 1)
                list.items.forEach(service::writeItem)
            }
        }
        refresh()
    }

    fun clearItems() {
        val list = service.currentList()
        list.items.clear()
        // Deletes the rows by list id directly in the database, after emptying the list in memory.
        service.database.delete("todo_items", "todoListId = ?", arrayOf(list.id.toString()))
        refresh()
    }

    fun clearCompleted() {
        val list = service.currentList()
        inTransaction {
            list.items = list.items.filter { !it.isCompleted }.toMutableList()
            // Reindexing comes before the writes, so the kept items are stored with their new
            // positions.
            list.reindex()
            // completeDate != 0 matches the completed items already removed in memory.
            service.database.delete("todo_items", "todoListId = ? AND completeDate != 0", arrayOf(list.id.toString()))
            list.items.forEach(service::writeItem)
        }
        refresh()
    }

    fun uncheckAll() {
        val list = service.currentList()
        inTransaction {
            // Only completed items are toggled back and written; open items stay as they are.
            list.items = list.items.map { if (it.isCompleted) it.markCompleted().also(service::writeItem) else it }.toMutableList()
        }
        refresh()
    }

    /** A known id keeps its place; a new item is added to the current list. */
    override fun saveTodoItem(item: TodoItem) {
        val stored = storedItemOf(item)
        // Searches every list for the item id, not just the current list.
        val list = service.lists.firstOrNull { list -> list.items.any { it.id == item.id } }
        if (list == null) {
            service.addItem(stored)
        } else {
            list.addItem(stored)
            service.writeItem(stored)
        }
        refresh()
    }

    override fun deleteTodoItem(id: Long) {
        service.deleteItem(id)
        refresh()
    }

    override fun moveTodoList(from: Int, to: Int) {
        val lists = ArrayList(service.lists)
        // Removes the list and then inserts it at the target index. For example, moving 0 to 2 in
        // A, B, C gives B, C, A.
        lists.add(to, lists.removeAt(from))
        inTransaction {
            service.lists = lists
            // Positions are renumbered before each list is written.
            service.reindexLists()
            lists.forEach(service::writeList)
        }
        refresh()
    }

    override fun selectTodoList(id: Long) {
        service.selectList(id)
        refresh()
    }

    /** Saves name and password; a null list is a new one. Items stay as they are. */
    override fun saveTodoList(list: TodoList?, name: String, password: String) {
        // A null list, or an id that is no longer stored, creates a new list whose id is the
        // current time in milliseconds.
        val stored = service.lists.firstOrNull { it.id == list?.id }
                ?: StoredList(System.currentTimeMillis(), name, -1, Date().time, 0L, 0L, password, ArrayList())
        stored.name = name
        stored.password = password
        service.saveList(stored)
        refresh()
    }

    /** A new list under this name with copies of the items of the given list. */
    override fun copyTodoList(list: TodoList?, name: String, password: String) {
        val id = System.currentTimeMillis()
        val copy = StoredList(id, name, -1, Date().time, 0L, 0L, password, ArrayList())
        inTransaction {
            service.saveList(copy)
            list?.items?.forEachIndexed { n, item ->
                val stored = storedItemOf(item.copy(id = id + n + 1, listId = id))
                copy.addItem(stored)
                service.writeItem(stored)
            }
        }
        refresh()
    }

    override fun deleteTodoList(id: Long) {
        service.deleteList(id)
        refresh()
    }

    /**
     * If block throws, the transaction ends without being marked successful, so its writes roll
     * back and the exception propagates.
     */
    private fun inTransaction(block: () -> Unit) {
        service.database.beginTransaction()
        try {
            block()
            service.database.setTransactionSuccessful()
        } finally {
            service.database.endTransaction()
        }
    }

    companion object {
        fun storedItemOf(item: TodoItem): StoredItem =
                StoredItem(item.id, item.listId, item.position, item.title, item.notes, item.createdDate.time,
                        item.reminderDate.time, item.dueDate.time, item.remindDate.time, item.status)
    }
}
