// Stand-in for AppCompatSpinner's Api16Impl (obfuscated name l.I_2): a is removeOnGlobalLayoutListener.
package l;

import android.view.ViewTreeObserver;

public final class I_2 {
    private I_2() {
    }

    public static void a(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }
}
