// Stand-in for androidx.core.content.ContextCompat (obfuscated name B.w_2): registerReceiver with
// flags hands on to the platform call (API 33+, the only case its caller uses it).
package B;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class w_2 {
    public static Intent q(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
