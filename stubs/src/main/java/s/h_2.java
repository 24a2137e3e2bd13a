// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (obfuscated name s.h_2): a tag,
// b future, c cancellation future, d attemptedSetting.
package s;

public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
