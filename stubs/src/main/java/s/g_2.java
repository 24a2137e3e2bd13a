// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (obfuscated name s.g_2). Only the never-built
// kind 0 of app.progress.JobCompletionHandler names it: a plain stand-in (j = the atomic helper with h = casValue,
// k = the null-result marker, c = complete).
package s;

public abstract class g_2 {
    public static final AtomicHelper j = new AtomicHelper();
    public static final Object k = new Object();

    public static void c(g_2 future) {
    }

    public static final class AtomicHelper {
        public boolean h(g_2 future, Object expect, Object update) {
            return false;
        }
    }
}
