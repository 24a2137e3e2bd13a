// Stand-in for kotlin.ResultKt (obfuscated name L1.a_2): T is throwOnFailure.
package L1;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    public static void T(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
