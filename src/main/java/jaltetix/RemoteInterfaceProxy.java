/*
 * Client-side proxy for a Binder interface. Subclasses build a request parcel stamped with the
 * interface descriptor, fill it, and hand it to a transact method, which sends it through the
 * remote IBinder. Every transact method recycles the request parcel, so callers must not touch it
 * afterwards. Methods returning a Parcel give the reply to the caller, who then owns and must
 * recycle it, while the void variants recycle the reply themselves.
 */
package jaltetix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteInterfaceProxy implements IInterface {
    public final String descriptor;
    public final IBinder remote;

    /**
     * The int argument is accepted but not stored.
     */
    public RemoteInterfaceProxy(IBinder remote, String descriptor, int ignored) {
        super();
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * All three parcel factories do the same thing: obtain a pooled Parcel and write the
     * descriptor as its interface token, ahead of any arguments the caller appends.
     */
    public final Parcel createInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel obtainInterfaceParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel newInterfaceParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public final Parcel transactForResult(int transactionId, Parcel data) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                this.remote.transact(transactionId, data, parcel, 0);
                // readException rethrows an exception the remote side wrote into the reply, so a
                // returned parcel has that header consumed and is ready for reading results.
                parcel.readException();
            }
            catch(RuntimeException e) {
                // On a runtime failure the reply is recycled here because the caller never
                // receives it.
                parcel.recycle();
                throw e;
            }
            finally {
                data.recycle();
            }
            return parcel;
        }
        catch(Throwable thrown) {
            // sneakyThrow lets a checked RemoteException from transact escape without a throws
            // clause; transactForResultUnchecked works the same way.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same flow as transactForResult, but RemoteException is declared and propagates normally.
     */
    public final Parcel transactForResultChecked(int transactionId, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.remote.transact(transactionId, data, parcel, 0);
            parcel.readException();
        }
        catch(RuntimeException e) {
            parcel.recycle();
            throw e;
        }
        finally {
            data.recycle();
        }
        return parcel;
    }

    public final Parcel transactForResultUnchecked(int transactionId, Parcel data) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                this.remote.transact(transactionId, data, parcel, 0);
                parcel.readException();
            }
            catch(RuntimeException e) {
                parcel.recycle();
                throw e;
            }
            finally {
                data.recycle();
            }
            return parcel;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void transactOneway(Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY: there is no reply parcel and the call does not wait. The
            // transaction code is always 2.
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        }
        finally {
            data.recycle();
        }
    }

    /**
     * No result is read, so the reply is recycled together with the request in finally, whether or
     * not transact or readException throws.
     */
    public final void transactVoid(int transactionId, Parcel data) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            this.remote.transact(transactionId, data, parcel, 0);
            parcel.readException();
        }
        finally {
            data.recycle();
            parcel.recycle();
        }
    }

    public final void transactVoidUnchecked(int transactionId, Parcel data) {
        try {
            Parcel parcel = Parcel.obtain();
            try {
                this.remote.transact(transactionId, data, parcel, 0);
                parcel.readException();
            }
            finally {
                data.recycle();
                parcel.recycle();
            }
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
