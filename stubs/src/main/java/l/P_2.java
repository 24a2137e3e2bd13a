// Stand-in for androidx.appcompat.widget.AppCompatSpinner.DropdownPopup, a ListPopupWindow (obfuscated name l.P_2).
// Only the never-built types 15-17 and default of app.layout.LayoutListener name it: a plain stand-in with the
// members named there (B = mModal, K = spinner, I = visible rect, a() = isShowing, e(int, int) = show(textDirection,
// textAlignment), f() = show, s() = computeContentWidth).
package l;

import android.graphics.Rect;
import android.view.View;

public class P_2 {
    public boolean B;
    public View K;
    public Rect I = new Rect();

    /**
     * Always false, and the show methods below display nothing, unlike ListPopupWindow.
     */
    public boolean a() {
        return false;
    }

    public void e(int textDirection, int textAlignment) {
    }

    public void f() {
    }

    public void s() {
    }

    public void dismiss() {
    }
}
