// Stand-in for the Mobile Ads executors (obfuscated name Yd), named by AdConsentManager variant 4 (reached by no job).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Yd {
    public static Executor e = Executors.newSingleThreadExecutor();
}
