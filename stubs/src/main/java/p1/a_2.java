// Stand-in for the Mobile Ads InterstitialAd (obfuscated name p1.a_2): never loaded.
package p1;

public class a_2 {
    /** setFullScreenContentCallback */
    public void b(Object callback) {
    }

    /** show */
    public void c(e.e_2 activity) {
    }
}
