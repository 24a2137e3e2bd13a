// Stand-in for the Mobile Ads InterstitialAd (obfuscated name p1.a_2): never loaded.
package p1;

import androidx.appcompat.app.AppCompatActivity;

public class a_2 {
    /** setFullScreenContentCallback */
    public void b(Object callback) {
    }

    /** show */
    public void c(AppCompatActivity activity) {
    }
}
