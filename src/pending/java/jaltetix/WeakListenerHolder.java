/*
 * A map plugin holding weak references to listeners. On size change and on cleanup, it passes each
 * referenced object to HashUtils.dispatch. The style, delegate-provider and initialize hooks do
 * nothing beyond null checks on their arguments.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import com.mapbox.maps.MapboxStyleManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeakListenerHolder implements MapPlugin, MapLifecycleListener, StyleApplier {
    public final ArrayList listeners = new ArrayList();

    @Override
    public final void cleanup() {
        for (WeakReference weakReference : (ArrayList<WeakReference>) this.listeners) {
            // get() yields null once a listener has been collected, and that null is passed on as
            // is.
            HashUtils.dispatch(weakReference.get());
        }
        // Cleared only after the loop, so each listener is dispatched once before the list drops
        // it.
        this.listeners.clear();
    }

    @Override
    public final void apply(MapboxStyleManager style) {
        Intrinsics.checkNotNullParameter(style, "style");
    }

    @Override
    public final void onDelegateProvider(OpaqueMarker delegateProvider) {
        Intrinsics.checkNotNullParameter(delegateProvider, "delegateProvider");
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void onSizeChanged(int i, int i2) {
        for (WeakReference weakReference : (ArrayList<WeakReference>) this.listeners) {
            HashUtils.dispatch(weakReference.get());
        }
    }
}
