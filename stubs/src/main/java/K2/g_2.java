// Stand-in for Gson's LONG adapter / NumberTypeAdapter (obfuscated name K2.g_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package K2;

import H2.o_2;
import H2.p_2;

public class g_2 extends o_2 {
    // NumberTypeAdapter factory
    public static p_2 b;
}
