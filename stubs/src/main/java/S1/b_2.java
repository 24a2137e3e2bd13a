// Stand-in for the UMP consent SDK's component (obfuscated name S1.b_2): its consent information always answers "unknown" and its form loader has no form.
package S1;

import android.content.Context;

public class b_2 {
    private static b_2 component;

    // form loader
    public final L_2 i = new L_2(new j_2());
    // consent information
    public final L_2 k = new L_2(new Q_2());
    public K0.f f;
    public L_2 g;
    public L_2 h;
    public L_2 j;
    public d_2 l;

    public static synchronized b_2 b(Context context) {
        if (component == null) {
            component = new b_2();
        }
        return component;
    }
}
