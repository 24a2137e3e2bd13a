// Stand-in for the Mobile Ads flag definitions (obfuscated name J7): keys only, no values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class J7 {
    public static final F7 S9 = new F7();
    public static final F7 ka = new F7();

    public static void a(Context context) {
    }
}
