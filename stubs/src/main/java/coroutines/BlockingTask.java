// Stand-in for kotlinx.coroutines.BlockingCoroutine (renamed coroutines.BlockingTask), which is private to kotlinx:
// start() hands the block on to kotlinx's public runBlocking and keeps its result (or a FailedResult), so the task
// has finished when start() returns and runLoop stays null: the caller's wait loop never parks.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BlockingTask {
    public final CoroutineContext context;
    public final Thread thread;
    public RunLoop runLoop;
    private Object state = new Pending();

    public BlockingTask(CoroutineContext context, Thread thread, RunLoop runLoop) {
        this.context = context;
        // The runLoop argument is never stored, so that field stays null, unlike
        // BlockingCoroutine.
        this.thread = thread;
    }

    /** mode 1 is CoroutineStart.DEFAULT; the receiver is this task. */
    public void start(int mode, BlockingTask receiver, Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block) {
        // mode and receiver are ignored, and the block runs to completion before start returns.
        try {
            state = BuildersKt.runBlocking(context, block);
        } catch (Throwable thrown) {
            state = new FailedResult(thrown);
        }
    }

    public Object getState() {
        return state;
    }

    public void cancelWith(Throwable cause) {
        // After start the state is never pending, so this changes nothing.
        if (state instanceof PendingState) {
            state = new FailedResult(cause);
        }
    }

    private static final class Pending implements PendingState {
    }
}
