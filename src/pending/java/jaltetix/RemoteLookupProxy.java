/*
 * Sends two lookup calls to another process over Binder. Each call packs two wrapped values, a
 * string and an int into a parcel, sends it through the transaction helper inherited from
 * RemoteInterfaceProxy, and reads a RemoteWrapper from the reply. The two methods differ only in
 * their transaction code, so any change to the parcel layout must be made in both and matched by
 * the receiving side.
 */
package jaltetix;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteLookupProxy extends RemoteInterfaceProxy {
    /**
     * Writes value, argument, flag and secondValue in that order, which must match the receiving
     * side's read order. Uses transaction code 2.
     */
    public final RemoteWrapper remoteLookup(WrappedValue value, String argument, int flag, WrappedValue secondValue) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelWriter.writeInterface(parcel, value);
        parcel.writeString(argument);
        parcel.writeInt(flag);
        ParcelWriter.writeInterface(parcel, secondValue);
        Parcel result = transactForResultChecked(2, parcel);
        RemoteWrapper remote = ValueUtils.readWrapper(result);
        // The wrapper is read out before recycle returns the reply parcel to the pool, so the
        // reply must not be read after this line.
        result.recycle();
        return remote;
    }

    /**
     * Same parcel layout as remoteLookup, but uses transaction code 3.
     */
    public final RemoteWrapper remoteLookupAlt(WrappedValue value, String argument, int flag, WrappedValue secondValue) throws RemoteException {
        Parcel parcel = createInterfaceParcel();
        ParcelWriter.writeInterface(parcel, value);
        parcel.writeString(argument);
        parcel.writeInt(flag);
        ParcelWriter.writeInterface(parcel, secondValue);
        Parcel result = transactForResultChecked(3, parcel);
        RemoteWrapper remote = ValueUtils.readWrapper(result);
        result.recycle();
        return remote;
    }

    public RemoteLookupProxy(IBinder binder, String descriptor, int flag) {
        super(binder, descriptor, flag);
    }
}
