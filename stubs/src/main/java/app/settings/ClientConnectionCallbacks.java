// Stand-in for BaseGmsClient.BaseConnectionCallbacks.
package app.settings;

public interface ClientConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
