// Stand-in for CascadingMenuPopup.CascadingMenuInfo (obfuscated name k.d_2): a is its popup window (a ListPopupWindow,
// typed as the l.P_2 stand-in, which has the members named).
package k;

import l.P_2;

public class d_2 {
    public P_2 a;
}
