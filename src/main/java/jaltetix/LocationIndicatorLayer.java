/*
 * Map layer of type "location-indicator" whose id is fixed at construction. A null id fails the
 * Kotlin null check in the constructor.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class LocationIndicatorLayer extends MapLayer {
    public final String layerId;

    public LocationIndicatorLayer(String layerId) {
        super();
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        this.layerId = layerId;
    }

    @Override
    public final String getLayerId() {
        return this.layerId;
    }

    @Override
    public final String getType() {
        return "location-indicator";
    }
}
