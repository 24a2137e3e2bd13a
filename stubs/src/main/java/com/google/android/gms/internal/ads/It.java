// Stand-in for the Mobile Ads overlay show request (obfuscated name It), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

public class It {
    // app id
    public String b;
}
