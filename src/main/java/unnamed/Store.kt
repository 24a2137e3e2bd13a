/*
 * A minimal store. dispatch runs an action against the service and then calls every subscriber
 * with the state, which project computes afresh from the service.
 */
package unnamed

import app.todo.TodoService

/** A change that Store.dispatch applies to the todo service. */
fun interface Action {
    fun apply(service: TodoService)
}

/**
 * The 0.3.0 store over the app's one todo service. state is read from the service on every
 * access, so changes made by the other screens show too.
 */
class Store<S>(private val service: TodoService, private val project: (TodoService) -> S) {
    private val subscribers = ArrayList<(Any?) -> Unit>()

    val state: S
        get() = project(service)

    fun dispatch(action: Action) {
        action.apply(service)
        // Iterates over a copy, so a subscriber may unsubscribe while being notified without a
        // ConcurrentModificationException.
        for (subscriber in ArrayList(subscribers)) {
            // state is recomputed for each subscriber, so project runs once per call.
            subscriber(state)
        }
    }

    /** Returns the call that ends the subscription. */
    fun subscribe(subscriber: (Any?) -> Unit): () -> Unit {
        subscribers.add(subscriber)
        return { subscribers.remove(subscriber) }
    }
}
