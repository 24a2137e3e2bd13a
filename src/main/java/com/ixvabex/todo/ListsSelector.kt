/*
 * Picks the lists out of the store state; casting anything but AppState throws ClassCastException.
 */
package com.ixvabex.todo

import kotlinx.collections.immutable.ImmutableList
import unnamed.AppState
import unnamed.TodoList

internal object ListsSelector : Function1<Any?, ImmutableList<TodoList>> {
    override fun invoke(state: Any?): ImmutableList<TodoList> {
        return (state as AppState).lists
    }
}
