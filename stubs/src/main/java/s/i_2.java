// Stand-in for CallbackToFutureAdapter.SafeFuture's delegate (obfuscated name s.i_2): cancel, and i = setException.
package s;

public class i_2 extends g_2 {
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    public boolean i(Throwable error) {
        return false;
    }
}
