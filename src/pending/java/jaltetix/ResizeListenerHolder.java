/*
 * Resize listener and map plugin whose callbacks do nothing; its only state is an item list that
 * clear empties.
 */
package jaltetix;

import java.util.ArrayList;

public final class ResizeListenerHolder implements ResizeListener, MapPlugin {
    public final ArrayList items;

    public ResizeListenerHolder() {
        this.items = new ArrayList();
    }

    @Override
    public void onSizeChanged(int n, int n2) {
    }

    @Override
    public void attachDelegate(OpaqueMarker delegateProvider) {
    }

    @Override
    public void initialize() {
    }

    @Override
    public final void clear() {
        this.items.clear();
    }
}
