// Stand-in for the ClientSettings duplicate-entry error helper of Play services.
package errors;

import java.util.Iterator;

public final class Throwables {
    public static RuntimeException fromIterator(Iterator it) {
        return new IllegalStateException("Duplicate entry: " + it.next());
    }
}
