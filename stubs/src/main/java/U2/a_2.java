// Stand-in for the UMP consent SDK's DelegateFactory (obfuscated name U2.a_2).
package U2;

import S1.L_2;

public class a_2 {
    public L_2 f;

    public a_2(int kind, boolean unused) {
    }

    public Object a_6() {
        return f.a_6();
    }
}
