// Stand-in for com.google.gson.TypeAdapterFactory (obfuscated name H2.p_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package H2;

import app.ads.AdConsentManager;

public interface p_2 {
    o_2 a(AdConsentManager gson, O2.a_2 type);
}
