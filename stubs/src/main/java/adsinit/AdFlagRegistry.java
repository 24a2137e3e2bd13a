// Stand-in for com.google.android.gms.ads.internal.client.zzba (the Mobile Ads flag registry):
// every flag reads false.
package adsinit;

import com.google.android.gms.internal.ads.F7;

public final class AdFlagRegistry {
    public static final AdFlagRegistry instance = new AdFlagRegistry();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(F7 flag) {
            // Ignores the flag and answers false, whereas the SDK returns the flag's configured
            // value.
            return Boolean.FALSE;
        }
    }
}
