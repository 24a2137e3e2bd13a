// Stand-in for the Play services GoogleApiManager client wrapper (obfuscated name o_2), named by AdConsentManager variant 0.
package app.ads;

public class o_2 {
    /** onConnectionFailed */
    public void m(D1.b_2 result) {
    }
}
