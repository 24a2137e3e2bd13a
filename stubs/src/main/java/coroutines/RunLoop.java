// Stand-in for kotlinx.coroutines.EventLoop (renamed coroutines.RunLoop), which is internal to kotlinx: no
// instance is made, since BlockingTask hands the whole run on to kotlinx's runBlocking, which keeps its own loop.
package coroutines;

public abstract class RunLoop {
    public static int DEFAULT_MARKER = 1;

    public abstract void incrementUseCount(boolean unconfined);

    public abstract void decrementUseCount(boolean unconfined);

    public abstract long processNextEvent();
}
