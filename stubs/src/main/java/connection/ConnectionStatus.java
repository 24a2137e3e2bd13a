// Stand-in for com.google.android.gms.common.ConnectionResult.
package connection;

public final class ConnectionStatus {
    public int errorCode;
}
