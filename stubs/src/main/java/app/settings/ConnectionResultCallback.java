// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks.
package app.settings;

import connection.ConnectionStatus;

public interface ConnectionResultCallback {
    void onConnectionResult(ConnectionStatus result);
}
