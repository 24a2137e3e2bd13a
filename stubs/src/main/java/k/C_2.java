// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup (obfuscated name k.C_2). Only the never-built type 16
// of app.layout.LayoutListener names it: a plain stand-in (a() = isShowing, l = popup window, q = anchor).
package k;

import android.view.View;
import l.P_2;

public class C_2 {
    public P_2 l;
    public View q;

    /**
     * Always false, unlike StandardMenuPopup.isShowing.
     */
    public boolean a() {
        return false;
    }

    public void dismiss() {
    }
}
