// Stand-in for Gson's Collection (0), JsonAdapter annotation (1) and Map (2) adapter factories (merged as K2.c), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package K2;

import com.google.android.gms.internal.ads.Cj;

public class c {
    public c(Cj constructorConstructor, int kind) {
    }
}
