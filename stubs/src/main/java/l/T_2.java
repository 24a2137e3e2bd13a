// Stand-in for androidx.appcompat.widget.AppCompatSpinner (obfuscated name l.T_2). Only the never-built type 17 of
// app.layout.LayoutListener names it: a plain stand-in (j = the internal popup).
package l;

import android.content.Context;
import android.view.View;

public class T_2 extends View {
    public P_2 j;

    public T_2(Context context) {
        super(context);
    }

    public P_2 getInternalPopup() {
        return j;
    }
}
