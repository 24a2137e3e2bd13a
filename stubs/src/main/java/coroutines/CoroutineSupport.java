// Stand-in for kotlinx.coroutines' newCoroutineContext and JobSupportKt.unboxState (renamed
// coroutines.CoroutineSupport). Without a run loop the context is the given one.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static CoroutineContext combine(EmptyCoroutineContext context, RunLoop runLoop) {
        return context;
    }

    public static Object unboxState(Object state) {
        // Returns state unchanged; kotlinx unwraps an IncompleteStateBox here.
        return state;
    }
}
