// Stand-in for the Mobile Ads adapter provider (obfuscated name Qa).
package com.google.android.gms.internal.ads;

public final class Qa {
}
