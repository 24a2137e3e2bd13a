/*
 * Adapter that forwards connection events to one target object, whose required type depends on the
 * event: a ConnectionCallbacks for connected and suspended, a ConnectionFailedListener for
 * failures, and a RemoteClient for connection results. It also offers a lazily created shared
 * instance and a default LayoutConfig of zeros and false flags.
 */
package app.settings;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;

import connection.ConnectionStatus;

public final class ConnectionListener implements ClientConnectionCallbacks, ConnectionResultCallback, ClientFailureListener {
    public static final LayoutConfig defaultConfig = new LayoutConfig(0, false, false, 0, 0);
    public static ConnectionListener instance;
    public Object target;

    @Override
    public void onConnectionSuspended(int cause) {
        ConnectionCallbacks callbacks = (ConnectionCallbacks) this.target;
        callbacks.onConnectionSuspended(cause);
    }

    @Override
    public void onConnectionFailed(ConnectionStatus connectionResult) {
        ConnectionFailedListener failedCallbacks = (ConnectionFailedListener) this.target;
        failedCallbacks.onConnectionFailed(connectionResult);
    }

    @Override
    public void onConnected() {
        ConnectionCallbacks callbacks = (ConnectionCallbacks) this.target;
        callbacks.onConnected();
    }

    @Override
    public void onConnectionResult(ConnectionStatus result) {
        // An error code of 0 counts as success, and the client then requests its remote service
        // with its scopes; any other code goes to the client's failure listener, and is dropped
        // when none is set.
        boolean isSuccess = result.errorCode == 0;
        RemoteClient client = (RemoteClient) this.target;
        if (isSuccess) {
            client.getRemoteService(null, client.getScopes());
        } else {
            ClientFailureListener listener = client.failedListener;
            if (listener != null) {
                listener.onConnectionFailed(result);
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls create a single shared instance, which has no
     * target.
     */
    public static synchronized ConnectionListener getInstance() {
        if (instance == null) {
            instance = new ConnectionListener();
        }
        return instance;
    }

    public ConnectionListener(Object obj) {
        this.target = obj;
    }

    public ConnectionListener() {
    }
}
