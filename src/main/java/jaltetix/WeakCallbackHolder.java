/*
 * Pairs a listener with a weak reference to its owner, so holding this object does not keep the
 * owner reachable; cachedKey is volatile so a write on one thread is seen on others.
 */
package jaltetix;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {

    public final Listener listener;

    public final WeakReference ownerRef;

    public volatile String cachedKey;

    public WeakCallbackHolder(WeakReference weakReference, Listener listener) {
        this.ownerRef = weakReference;
        this.listener = listener;
    }
}
