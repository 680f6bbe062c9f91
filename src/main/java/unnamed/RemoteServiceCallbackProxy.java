/*
 * Binder proxy that turns each IRemoteServiceCallback call into a blocking transaction on the
 * remote binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.baidu.wallet.remotepay.IRemoteServiceCallback;

/**
 * Caller side of IRemoteServiceCallback in another process: writes each call as the transaction
 * IRemoteServiceCallback$Stub.onTransact reads (1 startActivity, 2 onPayEnd, 3 isHideLoadingDialog).
 */
public class RemoteServiceCallbackProxy implements IRemoteServiceCallback {
    /**
     * Written first in every request as the interface token; the receiving stub checks it, so it
     * must match the interface name exactly.
     */
    private static final String DESCRIPTOR = "com.baidu.wallet.remotepay.IRemoteServiceCallback";
    private final IBinder remote;

    public RemoteServiceCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    public void startActivity(String packageName, String className, int requestCode, Bundle extras) throws RemoteException {
        // Both parcels come from the pool and go back to it in finally, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(className);
            data.writeInt(requestCode);
            // A presence flag precedes the bundle: 1 followed by the bundle, or 0 alone for null,
            // so the reader knows whether a bundle follows.
            if (extras != null) {
                data.writeInt(1);
                extras.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 0 makes the call synchronous: it waits for the other side to return, then
            // readException rethrows any exception it reported.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public void onPayEnd(int payResult, String payMessage) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(payResult);
            data.writeString(payMessage);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isHideLoadingDialog() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
            // The answer comes back as an int, and any nonzero value means true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
