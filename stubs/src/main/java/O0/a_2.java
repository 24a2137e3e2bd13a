// Stand-in for com.android.billingclient.api.BillingClientImpl (obfuscated name O0.a_2): never
// connects, so nothing is bought and no purchase is ever reported.
package O0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.billing.BillingManager;

import java.util.concurrent.Callable;

public class a_2 {
    public boolean l;

    /** Never ready. */
    public boolean isReady() {
        // Fixed at false here, whereas a Play Billing client reports ready once it has connected.
        return false;
    }

    /** The billing service is unavailable (code 3), reported at once. */
    public void startConnection(BillingManager listener) {
        listener.onSetupFinished(new d_2(3));
    }

    /** launchBillingFlow: the service is disconnected; the purchase listener is never called. */
    public d_2 b(Activity activity, c params) {
        return m_2.k;
    }

    public Handler d() {
        return new Handler(Looper.getMainLooper());
    }

    public d_2 f() {
        return m_2.k;
    }

    /** Schedules nothing. */
    public Object g(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return null;
    }

    public void h(Object logRecord) {
    }
}
