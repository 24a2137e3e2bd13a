/*
 * Factory functions that each wrap one change in an Action; the service comes in as the block's
 * parameter when the Action runs. saveTodo and saveList merge the screen models into the stored
 * ones. purchase and reviewIntent do not touch the service and work through the activity instead.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.ixvabex.impbilling.BuyActivity
import com.ixvabex.todo.TodoApp
import java.util.ArrayList
import app.todo.TodoItem as StoredItem
import app.todo.TodoList as StoredList

/**
 * These three each forward the id to one service call.
 */
fun selectList(id: Long) = Action { it.selectList(id) }

fun deleteList(id: Long) = Action { it.deleteList(id) }

fun deleteTodo(id: Long) = Action { it.deleteItem(id) }

/**
 * A known item keeps its place, completion, reminder and importance, which this item lacks; a new
 * one (position -1) goes to the end of its list.
 */
fun saveTodo(item: TodoItem) = Action { service ->
    val list = service.lists.firstOrNull { it.id == item.listId } ?: return@Action
    // stored is null for a new item, so the elvis defaults apply: index -1, no completion or
    // reminder (0), and importance 0.
    val stored = list.items.firstOrNull { it.id == item.id }
    val saved = StoredItem(item.id, list.id, stored?.index ?: -1, item.title, item.notes, item.createdDate.time,
            stored?.completeDate ?: 0L, item.dueDate.time, stored?.remindDate ?: 0L, stored?.importance ?: 0)
    list.addItem(saved)
    service.writeItem(saved)
}

/** A known list keeps its password and items and only takes the new name. */
fun saveList(list: TodoList) = Action { service ->
    val stored = service.lists.firstOrNull { it.id == list.id }
    // An unknown id creates a list with an empty password and no items.
    if (stored != null) {
        stored.name = list.name
        service.saveList(stored)
    } else {
        service.saveList(StoredList(list.id, list.name, list.position, list.createdDate.time, list.archivedDate.time,
                list.modifiedDate.time, "", ArrayList()))
    }
}

/** Opens the buy screen, unless one is already showing. */
fun purchase(productId: String, activity: Activity) = Action {
    // Checked and set before startActivity, so a second quick tap finds it true; BuyActivity
    // clears it in onDestroy.
    if (!BuyActivity.isShowing) {
        BuyActivity.isShowing = true
        activity.startActivity(Intent(activity, BuyActivity::class.java))
    }
}

fun reviewIntent(activity: Activity) = Action {
    (activity.application as TodoApp).adConfigStore.m(activity)
}
