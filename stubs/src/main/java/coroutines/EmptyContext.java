// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed coroutines.EmptyContext).
package coroutines;

import coroutinecontext.ExecutionContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public CoroutineContext context() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
