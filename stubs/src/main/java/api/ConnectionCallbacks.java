// Stand-in for com.google.android.gms.common.api.internal.ConnectionCallbacks.
package api;

public interface ConnectionCallbacks {
    /**
     * Takes no argument, unlike Play services, whose onConnected receives a connection-hint
     * Bundle.
     */
    void onConnected();

    void onConnectionSuspended(int cause);
}
