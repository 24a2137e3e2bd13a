// Stand-in for the Mobile Ads overlay message runnable (obfuscated name B0.b_2), named by AdConsentManager variant 4 (reached by no job).
package B0;

import app.ads.AdConsentManager;

import java.util.HashMap;

public class b_2 implements Runnable {
    public b_2(AdConsentManager manager, String eventName, HashMap payload, int kind) {
    }

    @Override
    public void run() {
    }
}
