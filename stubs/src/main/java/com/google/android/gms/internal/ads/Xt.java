// Stand-in for the Mobile Ads Play Store check (obfuscated name Xt), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Xt {
    /** the overlay service is never available */
    public static boolean a(Context context) {
        return false;
    }
}
