/*
 * Settles the completion source of a bM1 from a Binder transaction that carries a Status and an
 * optional qE1. onTransact passes every call to handleStatusTransaction, which acts only on code
 * 1.
 */
package jaltetix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class StatusCallbackStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public final boolean handleStatusTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        x8 callbackResult = null;
        // codes above the user range are system transactions handled by Binder
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's interface token does not
            // match this binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (code != 1) {
            return false;
        }
        Parcelable.Creator creator = Status.CREATOR;
        int ignored = jE1.a;
        // Each parcelable is preceded by an int flag: 0 reads as null, and any other value means
        // the object follows and is built by its CREATOR.
        Status status = (Status) (data.readInt() == 0 ? null : creator.createFromParcel(data));
        Parcelable.Creator creator2 = qE1.CREATOR;
        qE1 payload = (qE1) (data.readInt() != 0 ? creator2.createFromParcel(data) : null);
        bM1 callback = (bM1) this;
        if (payload != null) {
            callbackResult = new x8(payload.a, payload.b);
        }
        int statusCode = status.a;
        Vj1 completionSource = callback.a;
        // A status code of 0 or below goes to b with the x8, which is null if no qE1 was sent; a
        // positive code goes to a with FF0.b(status).
        if (statusCode <= 0) {
            completionSource.b(callbackResult);
            return true;
        }
        completionSource.a(FF0.b(status));
        return true;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleStatusTransaction(code, data, reply, flags);
    }
}
