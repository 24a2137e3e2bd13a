/*
 * Sends calls to a remote service over Binder: each method writes an interface token and its
 * arguments into a pooled Parcel, calls transact with a fixed code, then reads the reply.
 * readException comes first, rethrowing any exception sent back by the remote side, and only then
 * is an int result read. Both parcels are recycled in finally, so they return to the pool even
 * when a call throws. binder must be set before any call.
 */
package app.customtabs;

import app.browser.CustomTabsCallback;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 *  A proxy stub implementation for the {@link CustomTabsService} interface.
 */
public final class CustomTabsServiceProxy implements CustomTabsService {

    public IBinder binder;

    /**
     * Sends code 2 with one long argument, 0; true when the reply int is non-zero.
     */
    public boolean warmup() throws RemoteException {
        boolean result = false;

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeLong(0);

            IBinder binder = this.binder;
            if(!binder.transact(2, _data, _reply, 0)) {
                // Only reads the static field; the value is unused
                int code = TransactionCodes.code;
            }

            _reply.readException();
            if(_reply.readInt() != 0) {
                result = true;
            }

            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Code 3; true when the reply int is non-zero.
     */
    public boolean newSession(CustomTabsCallback cb) throws RemoteException {
        boolean result = false;

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // Compiles only because CustomTabsCallback is an IBinder; the callback travels as a
            // binder reference the service can call back on.
            _data.writeStrongBinder(cb);

            IBinder binder = this.binder;
            if(!binder.transact(3, _data, _reply, 0)) {
                int code = TransactionCodes.code;
            }

            _reply.readException();
            if(_reply.readInt() != 0) {
                result = true;
            }

            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public boolean mayLaunchUrl(CustomTabsCallback cb, Uri dataUri) throws RemoteException {
        boolean result = false;

        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeStrongBinder(cb);

            // A 1 or 0 flag precedes the Uri so the receiving side knows whether one follows; a
            // null Uri is sent as only the 0.
            if(dataUri != null) {
                _data.writeInt(1);
                dataUri.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }

            IBinder binder = this.binder;
            if(!binder.transact(7, _data, _reply, 0)) {
                int code = TransactionCodes.code;
            }

            _reply.readException();
            if(_reply.readInt() != 0) {
                result = true;
            }

            return result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * Code 8; unlike the others it returns the reply int itself rather than testing it for
     * non-zero.
     */
    public int postMessage(CustomTabsCallback cb, String message, Bundle extras) throws RemoteException {
        int result = 0;
        
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            _data.writeStrongBinder(cb);
            _data.writeString(message);
            // The presence flag is always 1, so extras must not be null; a null one throws
            // NullPointerException before transact.
            _data.writeInt(1);
            extras.writeToParcel(_data, 0);

            IBinder binder = this.binder;
            if(!binder.transact(8, _data, _reply, 0)) {
                int code = TransactionCodes.code;
            }

            _reply.readException();
            result = _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return result;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
