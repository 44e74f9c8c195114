/*
 * Carries a result channel across a Parcel. Reading turns the received binder into a
 * RemoteInterface. Writing sends this object's channel binder, first creating a ResultReceiverStub
 * if nothing was read. sendResult forwards a code and Bundle through the channel, and onResult is
 * an empty, overridable hook.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class MessengerHolder implements Parcelable {
    public RemoteInterface messenger;
    public static final Parcelable.Creator<MessengerHolder> CREATOR = new ParcelCreator(9);

    public MessengerHolder(Parcel parcel) {
        RemoteInterface remoteInterface;
        IBinder readStrongBinder = parcel.readStrongBinder();
        int stubId = ResultReceiverStub.stubId;
        if (readStrongBinder == null) {
            remoteInterface = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(RemoteInterface.DESCRIPTOR);
            // A same-process object implementing RemoteInterface is used directly; any other
            // binder is wrapped in a RemoteSenderProxy that holds it.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteInterface)) {
                RemoteSenderProxy proxy = new RemoteSenderProxy();
                proxy.remote = readStrongBinder;
                remoteInterface = proxy;
            } else {
                remoteInterface = (RemoteInterface) queryLocalInterface;
            }
        }
        this.messenger = remoteInterface;
    }

    public final int describeContents() {
        return 0;
    }

    public void onResult(int i, Bundle bundle) {
    }

    public final void sendResult(int i, Bundle bundle) {
        RemoteInterface messenger = this.messenger;
        if (messenger != null) {
            // A RemoteException is dropped, so an unreachable receiver never makes the sender
            // fail.
            try {
                messenger.send(i, bundle);
            } catch (RemoteException e) {
            }
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The lock keeps two concurrent writes from creating two stubs.
        synchronized (this) {
            if (this.messenger == null) {
                this.messenger = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.messenger.asBinder());
        }
    }
}
