// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (obfuscated name s.j_2): f is its
// delegate.
package s;

public class j_2 {
    public i_2 f;
}
