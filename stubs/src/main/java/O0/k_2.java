// Stand-in for the billing library's log-record builder (obfuscated name O0.k_2): builds nothing.
package O0;

public final class k_2 {
    public static Object a(int reason, int operation, d_2 result) {
        return null;
    }
}
