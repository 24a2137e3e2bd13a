// Stand-in for com.google.gson.internal.bind.ObjectTypeAdapter (obfuscated name K2.h_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package K2;

import H2.p_2;

public class h_2 {
    // FACTORY
    public static p_2 b;
}
