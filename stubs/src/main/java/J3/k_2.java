// Stand-in for kotlinx.coroutines.CompletedExceptionally (obfuscated name J3.k_2): a is the cause.
package J3;

public class k_2 {
    public final Throwable a;

    public k_2(Throwable cause) {
        this.a = cause;
    }
}
