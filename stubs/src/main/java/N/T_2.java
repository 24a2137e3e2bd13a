// Stand-in for androidx.core.view.ViewCompat (obfuscated name N.T_2): a is its static map, read only to start the
// class.
package N;

import java.util.WeakHashMap;

public final class T_2 {
    public static WeakHashMap a = new WeakHashMap();

    private T_2() {
    }
}
