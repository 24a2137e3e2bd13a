// Stand-in for UMP ConsentForm (obfuscated name S1.k_2): never built.
package S1;

import android.app.Activity;

import app.admob.ConsentFormLoadListener;

public class k_2 {
    /** show */
    public void a(Activity activity, ConsentFormLoadListener onDismissed) {
    }
}
