// Stand-in for the Mobile Ads initialisation listener (obfuscated name fm).
package com.google.android.gms.internal.ads;

import adsinit.AdsInitializer;

public final class fm {
    public fm(AdsInitializer initializer, int kind) {
    }
}
