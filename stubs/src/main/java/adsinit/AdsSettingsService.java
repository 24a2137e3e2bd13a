// Stand-in for com.google.android.gms.ads.internal.client.IMobileAdsSettingManager: does nothing.
package adsinit;

import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.fm;

public final class AdsSettingsService {
    public void addInitListener(fm listener) {
    }

    public void setAdapterProvider(Qa provider) {
    }
}
