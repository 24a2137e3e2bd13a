// Stand-in for the Mobile Ads overlay service connection (obfuscated name Wt), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class Wt {
    public Handler a() {
        return null;
    }
}
