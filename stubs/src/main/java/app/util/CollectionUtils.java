// Stand-in for kotlin.collections.CollectionsKt (renamed app.util.CollectionUtils): removeMatching is
// removeAll(predicate).
package app.util;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static boolean removeMatching(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, (Function1<Object, Boolean>) predicate);
    }
}
