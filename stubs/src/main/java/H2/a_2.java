// Stand-in for Gson's double (0) and float (1) adapters (obfuscated name H2.a_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package H2;

public class a_2 extends o_2 {
    public a_2(int kind) {
    }
}
