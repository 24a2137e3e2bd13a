// Stand-in for com.google.gson.internal.sql.SqlTypesSupport (obfuscated name N2.b_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package N2;

import H2.p_2;

public class b_2 {
    // SUPPORTS_SQL_TYPES, then the DATE, TIME and TIMESTAMP factories
    public static boolean a;
    public static p_2 b, c, d;
}
