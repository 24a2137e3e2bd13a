// Stand-in for com.google.gson.reflect.TypeToken (obfuscated name O2.a_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package O2;

import java.lang.reflect.Type;

public class a_2 {
    public a_2(Type type) {
    }
}
