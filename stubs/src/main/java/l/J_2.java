// Stand-in for AppCompatSpinner's Api17Impl (obfuscated name l.J_2): b is getTextDirection, a getTextAlignment.
package l;

import android.view.View;

public final class J_2 {
    private J_2() {
    }

    public static int a(View view) {
        return view.getTextAlignment();
    }

    public static int b(View view) {
        return view.getTextDirection();
    }
}
