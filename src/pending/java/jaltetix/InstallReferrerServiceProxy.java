/*
 * Binder client proxy for the remote install-referrer interface named by the token.
 * getInstallReferrer marshals the request bundle, runs transaction code 1 synchronously and
 * unmarshals an optional Bundle reply.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements ServiceInterface2, IInterface {
    public final IBinder binder;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // jaltetix.ServiceInterface2
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = ReferrerConstants.flags;
        // The leading 1 marks the bundle as present, mirroring the 0-means-null check on the
        // reply. The bundle itself must be non-null because writeToParcel is called on it.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A 0 marker in the reply means the service returned no bundle, so null is returned.
        Bundle bundle2 = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return bundle2;
    }
}
