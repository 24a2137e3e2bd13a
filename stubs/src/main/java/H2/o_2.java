// Stand-in for com.google.gson.TypeAdapter (obfuscated name H2.o_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package H2;

import java.io.IOException;

public class o_2 {
    /** read: nothing. */
    public Object a(P2.a_2 in) throws IOException {
        return null;
    }

    /** write: nothing. */
    public void b(P2.b_2 out, Object value) throws IOException {
    }
}
