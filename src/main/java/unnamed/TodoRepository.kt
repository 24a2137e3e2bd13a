package unnamed

/** The lists and item storage of the 1.2.7 screens; TodoService is the one implementation. */
interface TodoRepository {
    fun saveTodoItem(item: TodoItem)
    fun deleteTodoItem(id: Long)
    fun getCurrentListId(): Long
    fun getTodoLists(): Collection<TodoList>
    fun moveTodoList(from: Int, to: Int)
    fun setTodoListView(view: TodoListScreen?)
    fun selectTodoList(id: Long)
    fun saveTodoList(list: TodoList?, name: String, password: String)
    fun copyTodoList(list: TodoList?, name: String, password: String)
    fun deleteTodoList(id: Long)
}
