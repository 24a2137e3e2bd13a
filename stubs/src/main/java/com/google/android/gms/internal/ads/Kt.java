// Stand-in for the Mobile Ads overlay session info (obfuscated name Kt), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

public class Kt {
    public Kt(String sessionToken, String appId) {
    }
}
