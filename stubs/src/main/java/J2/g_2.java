// Stand-in for com.google.gson.internal.Excluder (obfuscated name J2.g_2), named by the Gson 2.10.1 copy inside AdConsentManager (variant 1, reached by no job; backups use the real Gson).
package J2;

public class g_2 {
    // DEFAULT
    public static g_2 g;
}
