// Stand-in for kotlin.collections.CollectionsKt (obfuscated name r3.j_2): s0 is removeAll(predicate).
package r3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings("unchecked")
    public static boolean s0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
