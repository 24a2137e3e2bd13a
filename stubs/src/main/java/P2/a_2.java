// Stand-in for com.google.gson.stream.JsonReader (obfuscated name P2.a_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package P2;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class a_2 {
    // lenient
    public boolean f;
    private final JsonReader reader;

    public a_2(Reader in) {
        reader = new JsonReader(in);
    }

    /** peek(): token ordinal + 1, read by the real Gson JsonReader. */
    public int w() throws IOException {
        reader.setLenient(f);
        return reader.peek().ordinal() + 1;
    }
}
