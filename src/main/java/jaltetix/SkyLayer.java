package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/**
 * A map layer of type "sky"; layerId must be non-null and is returned as given.
 */
public final class SkyLayer extends MapLayer {
    public final String layerId;

    public SkyLayer(String layerId) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        this.layerId = layerId;
    }

    @Override
    public final String getLayerId() {
        return this.layerId;
    }

    @Override
    public final String getType() {
        return "sky";
    }
}
