// Stand-in for com.google.android.gms.common.internal.GmsClientSupervisor.
package app.settings;

import android.content.Context;

public final class ServiceSupervisor {
    private static final ServiceSupervisor instance = new ServiceSupervisor();

    public static ServiceSupervisor getInstance(Context context) {
        return instance;
    }
}
