// Stand-in for com.google.android.gms.ads.internal.client.MobileAdsSettingManager (the Mobile Ads
// initialisation singleton): initialises nothing.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import adsconfig.RequestConfig;

public final class AdsInitializer {
    private static AdsInitializer instance;

    public final Object stateLock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsSettingsService settingsService;
    public RequestConfig requestConfig = new RequestConfig();

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public void ensureSettingsService(Context context) throws RemoteException {
        if (settingsService == null) {
            settingsService = new AdsSettingsService();
        }
    }

    public void initializeNow(Context context) {
        synchronized (stateLock) {
            // Marks initialisation as done at once and contacts no ads service, unlike the Mobile
            // Ads SDK.
            initializing = false;
            initialized = true;
        }
    }
}
