// Stand-in for com.google.android.gms.common.internal.Preconditions.checkNotNull.
package app.settings;

import java.util.Objects;

public final class Checks {
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
