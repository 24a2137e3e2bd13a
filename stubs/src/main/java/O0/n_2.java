// Stand-in for Play Billing's purchase broadcast receiver (obfuscated name O0.n_2): receives nothing.
package O0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.ads.AdConsentManager;

public class n_2 extends BroadcastReceiver {
    // registered; exported
    public boolean a;
    public boolean b;

    public n_2(AdConsentManager manager, boolean exported) {
    }

    /** registers this receiver for the filter: never */
    public void a(Context context, IntentFilter filter) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
