package todo.ui;

/**
 * Receiver of a list row's events; TodoListFragment is the only one.
 */
public interface TodoListActionHandler {
}
