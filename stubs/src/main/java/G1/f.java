// Stand-in for a UMP consent SDK provider (obfuscated name G1.f).
package G1;

import S1.L_2;
import S1.d_2;

import com.google.android.gms.internal.ads.Cj;

public class f {
    public f(K0.f app, L_2 a, L_2 b, d_2 c, U2.a_2 delegate, L_2 executor, int kind) {
    }

    public f(K0.f app, L_2 a, L_2 b, L_2 executor, K0.f form, Cj cj, int kind) {
    }
}
