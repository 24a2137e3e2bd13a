// Stand-in for the Mobile Ads logger (zzm): hands on to android.util.Log.
package adsutil;

import android.util.Log;

public final class AdLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
