// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (obfuscated name k.e_2). Only the never-built type 15
// of app.layout.LayoutListener names it: a plain stand-in (a() = isShowing, l_3 = showing menus, s = anchor).
package k;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public List l_3 = new ArrayList();
    public View s;

    /**
     * Always false, unlike CascadingMenuPopup.isShowing.
     */
    public boolean a() {
        return false;
    }

    public void dismiss() {
    }
}
