// Stand-in for kotlinx.coroutines.CompletedExceptionally (renamed coroutines.FailedResult): cause of a failed run.
package coroutines;

public final class FailedResult {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }
}
