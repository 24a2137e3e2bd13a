package app.todo.home;

/**
 * Receiver of a home row's events; TodoFragment is the only one.
 */
public interface TodoEventsHandler {
}
