// Stand-in for a Mobile Ads flag key (obfuscated name F7).
package com.google.android.gms.internal.ads;

public final class F7 {
}
