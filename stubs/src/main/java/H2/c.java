// Stand-in for Gson.FutureTypeAdapter (obfuscated name H2.c), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package H2;

public class c extends o_2 {
    // delegate
    public o_2 a;
}
