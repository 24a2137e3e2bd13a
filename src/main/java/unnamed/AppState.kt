package unnamed

import app.billing.BillingManager
import app.todo.TodoService
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.util.Date
import app.todo.TodoItem as StoredItem
import app.todo.TodoList as StoredList

data class AppState(val lists: ImmutableList<TodoList>, val currentListId: Long, val isPro: Boolean)

fun appState(service: TodoService): AppState =
        AppState(service.lists.map(::todoListOf).toImmutableList(), service.currentList().id, BillingManager.getInstance().proPurchased)

fun todoListOf(list: StoredList): TodoList =
        TodoList(list.id, list.name, list.index, Date(list.createDate), Date(list.dueDate), Date(list.remindDate),
                list.items.map(::todoItemOf).toImmutableList(), list.password)

fun todoItemOf(item: StoredItem): TodoItem =
        TodoItem(item.id, item.listId, item.index, item.text, item.notes, Date(item.createDate), Date(item.completeDate),
                Date(item.dueDate), Date(item.remindDate), item.importance)
