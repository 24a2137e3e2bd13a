// Stand-in for TypeAdapters.newFactory(Class, TypeAdapter) (obfuscated name K2.o_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package K2;

public class o_2 {
    public o_2(Class type, H2.o_2 adapter, int kind) {
    }
}
