// Stand-in for com.google.android.gms.common.internal.Preconditions.checkNotNull.
package runtime;

import java.util.Objects;

public final class Assertions {
    public static Object notNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
