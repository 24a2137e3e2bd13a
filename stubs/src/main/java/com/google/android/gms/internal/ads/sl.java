// Stand-in for the Mobile Ads overlay client holder (obfuscated name sl), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

public class sl {
    public Object f;

    public sl(Ot service, int kind) {
        f = service;
    }
}
