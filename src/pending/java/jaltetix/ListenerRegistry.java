/*
 * Registers an event listener with a ScionConfig once, wrapping it in an EventHandlerProxyStub
 * that is stored beside it in listenerPairs.
 */
package jaltetix;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

public final class ListenerRegistry {
    public final ScionConfig registry;

    public ListenerRegistry(ScionConfig scionConfig) {
        this.registry = scionConfig;
    }

    public final void addListener(KF1 onEventListener) {
        EventHandlerProxyStub eventHandlerProxyStub;
        ScionConfig scionConfig = this.registry;
        scionConfig.getClass();
        // The duplicate check and the add share one lock on listenerPairs, so a listener equal to
        // one already listed returns at once and is never wrapped twice.
        synchronized (scionConfig.listenerPairs) {
            for (int i = 0; i < scionConfig.listenerPairs.size(); i++) {
                if (onEventListener.equals(((Pair) scionConfig.listenerPairs.get(i)).first)) {
                    return;
                }
            }
            eventHandlerProxyStub = new EventHandlerProxyStub(onEventListener);
            scionConfig.listenerPairs.add(new Pair(onEventListener, eventHandlerProxyStub));
        }
        // The remote call runs outside the lock. When remoteService is null, or the call throws
        // any of the listed exceptions, the same stub is queued as a RegisterTask instead.
        if (scionConfig.remoteService != null) {
            try {
                scionConfig.remoteService.registerOnMeasurementEventListener(eventHandlerProxyStub);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            }
        }
        scionConfig.enqueueTask(new RegisterTask(scionConfig, eventHandlerProxyStub, 2));
    }
}
