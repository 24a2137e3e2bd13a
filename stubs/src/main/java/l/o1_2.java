// Stand-in for the Mobile Ads overlay listener (obfuscated name l.o1_2), named by AdConsentManager variant 4 (reached by no job).
package l;

import app.ads.AdConsentManager;

import com.google.android.gms.internal.ads.Jt;

public class o1_2 {
    public o1_2(AdConsentManager manager) {
    }

    public void p(Jt failure) {
    }
}
