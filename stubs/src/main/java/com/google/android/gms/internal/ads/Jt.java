// Stand-in for the Mobile Ads overlay failure (obfuscated name Jt), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

public class Jt {
    public Jt(String message, int code) {
    }
}
