// Stand-in for com.google.gson.stream.JsonReader (obfuscated name P2.a_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package P2;

import java.io.IOException;
import java.io.Reader;

public class a_2 {
    // lenient
    public boolean f;

    public a_2(Reader in) {
    }

    /** peek(): token ordinal + 1, here always 10 (END_DOCUMENT). */
    public int w() throws IOException {
        return 10;
    }
}
