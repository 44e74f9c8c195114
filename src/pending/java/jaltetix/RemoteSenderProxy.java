/*
 * Client-side Binder proxy that sends an int and an optional Bundle to the remote object as
 * one-way transaction 1.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSenderProxy implements RemoteInterface {
    /**
     * Must be set before send is called; transact on a null remote throws NullPointerException.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }

    @Override // jaltetix.RemoteInterface
    public final void send(int i, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteInterface.DESCRIPTOR);
            obtain.writeInt(i);
            if (bundle != null) {
                // A leading 1 or 0 tells the receiver whether a Bundle follows.
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Flag 1 is FLAG_ONEWAY: the call returns without waiting and passes no reply parcel.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
