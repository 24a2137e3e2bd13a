// Stand-in for a play_billing class-init leftover (obfuscated name c).
package com.google.android.gms.internal.play_billing;

public final class c {
}
