// Stand-in for BaseGmsClient.BaseOnConnectionFailedListener.
package app.settings;

import connection.ConnectionStatus;

public interface ClientFailureListener {
    void onConnectionFailed(ConnectionStatus result);
}
