// Stand-in for kotlin.jvm.internal.Intrinsics (renamed app.util.NullChecks): the same checks as checks.NullChecks.
package app.util;

public final class NullChecks extends checks.NullChecks {
    private NullChecks() {
    }
}
