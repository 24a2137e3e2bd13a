// Stand-in for kotlin.collections.CollectionsKt (obfuscated name r3.d_2): t0 is sortedWith, v0 is toMutableList.
package r3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class d_2 {
    private d_2() {
    }

    public static <T> List<T> t0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> v0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
