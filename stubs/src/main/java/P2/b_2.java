// Stand-in for com.google.gson.stream.JsonWriter (obfuscated name P2.b_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package P2;

public class b_2 {
    // lenient, htmlSafe, serializeNulls
    public boolean i;
    public boolean j;
    public boolean l;
}
