// Stand-in for kotlin.collections.CollectionsKt (renamed listutil.ListUtils): toArrayList is arrayListOf(vararg),
// a mutable list.
package listutil;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
