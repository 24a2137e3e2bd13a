// Stand-in for the Mobile Ads logger (obfuscated name n1.C_2): hands on to android.util.Log.
package n1;

import android.util.Log;

public class C_2 {
    public static void m(String message) {
        Log.e("Ads", message);
    }
}
