// Stand-in for a play_billing class-init leftover (obfuscated name e_2).
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    public static c f;
}
