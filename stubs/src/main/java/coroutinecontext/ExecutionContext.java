// Stand-in for kotlin.coroutines.CoroutineContext (renamed coroutinecontext.ExecutionContext): context() is the
// real context it stands for.
package coroutinecontext;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext {
    CoroutineContext context();
}
