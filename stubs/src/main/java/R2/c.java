// Stand-in for Play Billing PurchasesUpdatedListener (obfuscated name R2.c), named by AdConsentManager variant 2 (reached by no job).
package R2;

public class c {
}
