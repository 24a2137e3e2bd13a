// Stand-in for the Mobile Ads crash reporter holder (obfuscated name j1.j_2): only logs.
package j1;

import android.util.Log;

public class j_2 {
    public static final j_2 A = new j_2();
    public final j_2 g = this;

    public void h(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
