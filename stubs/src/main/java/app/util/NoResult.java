// Stand-in for kotlin.Unit (renamed app.util.NoResult, = q3.f.c).
package app.util;

import kotlin.Unit;

public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
