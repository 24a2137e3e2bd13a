/*
 * Gives ad code its preference file and its two unit ids. It also decides, from BillingManager's
 * proPurchased flag, whether ads may show.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing.BillingManager;

/** Ad preferences ("admob.consent" and the interstitial times) and the two ad unit ids. */
public final class AdSettings {
    public final SharedPreferences preferences;
    // Banner unit.
    public String primaryAdUnitId;
    // Interstitial unit.
    public String secondaryAdUnitId;

    public AdSettings(Context context, AdSettingsCallback onFinished) {
        // Mode 0 is MODE_PRIVATE, so only this app reads the file.
        preferences = context.getSharedPreferences("com.ixvabex.todo.Settings", 0);
    }

    /** Ads are allowed until the pro item is bought. */
    public boolean adsEnabled() {
        // The flag is read from the BillingManager singleton on every call, so a purchase takes
        // effect without rebuilding this object.
        return !BillingManager.getInstance().proPurchased;
    }
}
