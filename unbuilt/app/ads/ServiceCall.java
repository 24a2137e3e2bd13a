package app.ads;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base for a call run against a client. Failures go to deliverStatus as a Status or to
 * deliverFailure as a RuntimeException.
 */
public abstract class ServiceCall {

    public final int statusCode;

    public ServiceCall(int statusCode) {
        this.statusCode = statusCode;
    }

    // Wraps a remote failure in status code 19 with the exception's class and message.
    public static Status fromRemoteException(RemoteException e) {
        String msg = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new Status(19, msg, null, null);
    }

    public abstract boolean isEligible(o_2 client);

    public abstract D1.d_2[] getFeatures(o_2 client);

    public abstract void deliverStatus(Status status);

    public abstract void deliverFailure(RuntimeException exception);

    public abstract void run(o_2 client) throws DeadObjectException;

    /**
     * The boolean is passed through unchanged to implementations.
     */
    public abstract void deliverResult(j_2 tracker, boolean flag);
}
