/*
 * Abstract base for a remote client that carries a fixed set of scopes. The constructor gives
 * RemoteClient a ServiceSupervisor for the context, the shared ServiceAvailability instance, and
 * two ConnectionListener adapters that forward connection events to the given callbacks and to the
 * failure listener. The scope set and a name string come from a ComponentFactory built with its
 * (Set, String, String) constructor.
 */
package app.settings;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import com.google.android.gms.common.api.Scope;

import connection.ServiceAvailability;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseAccountClient extends RemoteClient implements ApiClient {
    public final Set scopes;

    public BaseAccountClient(Context context,
            Looper looper,
            int clientSettings,
            ComponentFactory clientSettings2,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener onConnectionFailedListener) {
        super(context,
                looper,
                ServiceSupervisor.getInstance(context),
                ServiceAvailability.INSTANCE,
                clientSettings,
                new ConnectionListener(Checks.checkNotNull(connectionCallbacks)),
                new ConnectionListener(Checks.checkNotNull(onConnectionFailedListener)),
                (String) clientSettings2.tertiary);
        // primary holds the unmodifiable scope copy made by ComponentFactory's set constructor;
        // tertiary, cast above, holds the client name passed to super.
        Set scopes = (Set) clientSettings2.primary;
        Set set2 = scopes;
        Iterator it = set2.iterator();
        while (it.hasNext()) {
            if (!set2.contains((Scope) it.next())) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set2;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    @Override
    public final Set getApiScopes() {
        // Scopes count as API scopes only when requiresSignIn, which RemoteClient defines, returns
        // true; otherwise an empty immutable set is returned.
        return this.requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return null;
    }
}
