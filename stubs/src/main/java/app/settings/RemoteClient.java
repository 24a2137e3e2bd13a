// Stand-in for com.google.android.gms.common.internal.BaseGmsClient: connects to nothing.
package app.settings;

import android.content.Context;
import android.os.Looper;

import connection.ServiceAvailability;

import java.util.Set;

public abstract class RemoteClient {
    public final ClientFailureListener failedListener;

    public RemoteClient(Context context, Looper looper, ServiceSupervisor supervisor, ServiceAvailability availability, int serviceId, ClientConnectionCallbacks connectionCallbacks, ClientFailureListener failedListener, String clientName) {
        // Only the failure listener is kept; BaseGmsClient keeps every argument.
        this.failedListener = failedListener;
    }

    public abstract Set getScopes();

    public boolean requiresSignIn() {
        return false;
    }

    /**
     * Does nothing, whereas BaseGmsClient sends a service request here.
     */
    public void getRemoteService(Object accountAccessor, Set scopes) {
    }
}
