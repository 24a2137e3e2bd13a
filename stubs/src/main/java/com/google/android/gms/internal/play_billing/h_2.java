// Stand-in for the play_billing empty purchase list (obfuscated name h_2).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class h_2 {
    public static final List i = Collections.emptyList();
}
