// Stand-in for kotlinx.coroutines.ThreadLocalEventLoop (renamed coroutines.RunLoopProvider): kotlinx's runBlocking
// (see BlockingTask) makes the thread's event loop itself, so there is none to hand out here.
package coroutines;

public final class RunLoopProvider {
    private RunLoopProvider() {
    }

    public static RunLoop current() {
        // Always null; kotlinx makes the thread's loop on demand.
        return null;
    }
}
