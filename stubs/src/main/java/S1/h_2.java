// Stand-in for the UMP consent SDK's form factory (obfuscated name S1.h_2).
package S1;

import app.admob.ConsentFormErrorListener;
import app.admob.ConsentFormLoadListener;

public class h_2 {
    /** loads the form */
    public void a(ConsentFormLoadListener onLoaded, ConsentFormErrorListener onFailed) {
    }
}
