// Stand-in for the Mobile Ads overlay service (obfuscated name Ot): no Play Store connection, named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Ot {
    public static Kw c = new Kw();
    // connection, never made
    public Wt a;

    public Ot(Context context) {
    }
}
