// Stand-in for androidx.core.view.ViewCompat (obfuscated name N.E_2): b is isAttachedToWindow.
package N;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class E_2 {
    private E_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
