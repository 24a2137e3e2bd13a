// Stand-in for Play services ApiKey (obfuscated name a_2), named by AdConsentManager variant 0.
package app.ads;

public class a_2 {
}
