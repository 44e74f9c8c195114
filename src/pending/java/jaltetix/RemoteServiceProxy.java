/*
 * Client proxy whose sendRequest sends a parcel holding only the interface token as a one-way
 * transaction, so the call does not wait for a reply.
 */
package jaltetix;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends RemoteInterfaceProxy implements RemoteInterface {
    @Override
    public final void sendRequest() throws RemoteException {
        final Parcel data = this.newInterfaceParcel();
        this.transactOneway(data);
    }

    public RemoteServiceProxy(final IBinder remote, final String descriptor, final int stubTransactionId) {
        super(remote, descriptor, stubTransactionId);
    }
}
