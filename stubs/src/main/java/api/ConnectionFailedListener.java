// Stand-in for com.google.android.gms.common.api.internal.OnConnectionFailedListener.
package api;

import connection.ConnectionStatus;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus result);
}
