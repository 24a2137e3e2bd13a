// Stand-in for the Mobile Ads overlay connection request (obfuscated name St), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import Z1.f;

public class St implements Runnable {
    public St(Wt connection, f source, f result, Lt task) {
    }

    @Override
    public void run() {
    }
}
