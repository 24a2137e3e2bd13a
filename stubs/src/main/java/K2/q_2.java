// Stand-in for com.google.gson.internal.bind.TypeAdapters (obfuscated name K2.q_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package K2;

import H2.o_2;
import H2.p_2;

public class q_2 {
    public static p_2 a, b, d, e, f, g, h, i, j, l, p, q, r, s, t, u, v, w, x, y, z, A;
    public static g_2 k;
    public static o_2 m, n, o;
}
