// Stand-in for the Mobile Ads overlay logger (obfuscated name Kw): hands on to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Kw {
    public void a(String format, Object... args) {
        Log.i("Ads", String.format(format, args));
    }
}
