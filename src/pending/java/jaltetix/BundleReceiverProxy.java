/*
 * Forwards a result Bundle across a Binder to a remote bundle-receiver interface. onResult writes
 * the bundle into a fresh parcel carrying the interface token, then sends it as transaction code 1
 * with no reply expected.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteInterfaceProxy implements ResultCallback3 {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 3);
    }

    @Override // jaltetix.ResultCallback3
    public final void onResult(Bundle bundle) {
        Parcel parcelNewInterfaceParcel = newInterfaceParcel();
        ParcelUtils.writeBundle(parcelNewInterfaceParcel, bundle);
        transactVoidUnchecked(1, parcelNewInterfaceParcel);
    }
}
