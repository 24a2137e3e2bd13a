package shutdown;

import app.todo.CloseDatabaseContinuation;

import com.ixvabex.todo.TodoApp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that TodoApp.onTerminate runs to the end: it closes the todo service's database.
 */
public final class TerminateTask implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final TodoApp app;

    /**
     * The continuation argument is dropped; only app is kept for invoke.
     */
    public TerminateTask(TodoApp app, Continuation<?> continuation) {
        this.app = app;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return new CloseDatabaseContinuation(this.app.todoService, null).d(Unit.INSTANCE);
    }
}
