// Stand-in for Gson's AtomicLong (0), AtomicLongArray (1) and nullSafe (2) adapters (obfuscated name H2.b_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package H2;

public class b_2 extends o_2 {
    public b_2(o_2 delegate, int kind) {
    }
}
