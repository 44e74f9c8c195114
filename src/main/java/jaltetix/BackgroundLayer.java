package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/**
 * A map layer of type "background"; layerId must be non-null and is returned unchanged.
 */
public final class BackgroundLayer extends MapLayer {
    public final String layerId;

    public BackgroundLayer(String layerId) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        this.layerId = layerId;
    }

    @Override
    public final String getLayerId() {
        return this.layerId;
    }

    @Override
    public final String getType() {
        return "background";
    }
}
