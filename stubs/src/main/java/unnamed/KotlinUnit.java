// Stand-in for kotlin.Unit (renamed unnamed.KotlinUnit): INSTANCE is the real Unit.INSTANCE.
package unnamed;

import kotlin.Unit;

public final class KotlinUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private KotlinUnit() {
    }
}
