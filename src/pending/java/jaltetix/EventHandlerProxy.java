/*
 * Client-side binder proxy for a remote event handler. It is built with a fixed interface
 * descriptor. getVersion sends transaction 2 and reads back an int. onEvent marshals its arguments
 * and sends transaction 1 with no reply read.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteInterfaceProxy implements EventListenerProxy {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 3);
    }

    @Override
    public final int getVersion() {
        Parcel obtain = obtain();
        Parcel transactForResultUnchecked = transactForResultUnchecked(2, obtain);
        int readInt = transactForResultUnchecked.readInt();
        // The reply parcel is recycled here after the int is read.
        transactForResultUnchecked.recycle();
        return readInt;
    }

    @Override
    public final void onEvent(long j, Bundle bundle, String str, String str2) {
        Parcel obtain = obtain();
        // Write order is str, str2, bundle, then the long. The receiving side must read in this
        // same order.
        obtain.writeString(str);
        obtain.writeString(str2);
        ParcelUtils.writeParcelable(obtain, bundle);
        obtain.writeLong(j);
        transactVoidUnchecked(1, obtain);
    }
}
