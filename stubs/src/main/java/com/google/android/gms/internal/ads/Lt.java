// Stand-in for the Mobile Ads overlay show task (obfuscated name Lt), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import Z1.f;

import l.o1_2;

public class Lt {
    public Lt(Ot service, f source, It request, o1_2 listener, f result, int kind) {
    }
}
