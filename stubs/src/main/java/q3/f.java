// Stand-in for kotlin.Unit (obfuscated name q3.f): c is the real Unit.INSTANCE.
package q3;

import kotlin.Unit;

public final class f {
    public static final Unit c = Unit.INSTANCE;

    private f() {
    }
}
