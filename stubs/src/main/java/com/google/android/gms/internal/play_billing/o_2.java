// Stand-in for the play_billing logger (obfuscated name o_2): hands on to android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
