/*
 * A binder stub that receives event callbacks over IPC under the given interface descriptor and
 * forwards them to the wrapped listener.
 */
package jaltetix;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerProxyStub extends BinderStub implements EventListenerProxy {
    public final AnalyticsEventListener listener;

    public EventHandlerProxyStub(EventListenerAdapter listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = listener;
    }

    /**
     * This uses the listener's identity rather than the stub's, so two stubs wrapping the same
     * listener report the same value.
     */
    @Override
    public final int getIdentityHashCode() {
        return System.identityHashCode(this.listener);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Code 1 reads origin, event name, an optional Bundle and a timestamp in that order,
        // checks them with enforceNoDataAvail, and forwards them reordered as timestamp, bundle,
        // origin, name. Code 2 replies with the listener's identity hash. Any other code returns
        // false.
        switch (code) {
            case 1:
                String origin = data.readString();
                String eventName = data.readString();
                Bundle bundle = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                long timestamp = data.readLong();
                ParcelHelper.enforceNoDataAvail(data);
                onEvent(timestamp, bundle, origin, eventName);
                reply.writeNoException();
                return true;
            case 2:
                int identityHashCode = System.identityHashCode(this.listener);
                reply.writeNoException();
                reply.writeInt(identityHashCode);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String origin, String eventName) {
        this.listener.onEvent(timestamp, bundle, origin, eventName);
    }
}
