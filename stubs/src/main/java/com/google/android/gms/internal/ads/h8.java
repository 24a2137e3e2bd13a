// Stand-in for Mobile Ads flags (obfuscated name h8): both read false, so init runs inline.
package com.google.android.gms.internal.ads;

public final class h8 {
    public static final h8 a = new h8();
    public static final h8 b = new h8();

    public Object t() {
        return Boolean.FALSE;
    }
}
