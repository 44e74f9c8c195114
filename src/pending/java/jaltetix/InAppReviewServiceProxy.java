/*
 * Binder proxy that marshals a review-flow launch request into a Parcel and sends it one-way to
 * the remote binder it wraps.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy implements ReviewServiceApi, IInterface
{
    public final IBinder remoteBinder;
    
    public InAppReviewServiceProxy(final IBinder remoteBinder) {
        this.remoteBinder = remoteBinder;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remoteBinder;
    }
    
    @Override
    public final void launchReviewFlow(final String s, final Bundle bundle, final ReviewCallbackBinder callback) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        // The descriptor token lets the receiving stub check that the call targets its interface.
        obtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        obtain.writeString(s);
        final int loaded = ParcelHelper.LOADED;
        // The 1 marks a Bundle as present before its contents are written; a null bundle fails in
        // writeToParcel.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Code 2 with flag 1, which is IBinder.FLAG_ONEWAY, so there is no reply parcel and no
            // wait for the remote side.
            this.remoteBinder.transact(2, obtain, null, 1);
        }
        finally {
            // Recycles the parcel even when transact throws.
            obtain.recycle();
        }
    }
}
