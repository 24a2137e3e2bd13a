// Stand-in for com.google.gson.internal.LazilyParsedNumber (obfuscated name J2.i_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package J2;

public class i_2 {
}
